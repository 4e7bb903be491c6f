/*
 * Handles the password screen's four buttons by kind and also serves as the result callback of the
 * requests it starts. Kinds 1 and 3 check their fields in a fixed order and stop at the first
 * failure with a toast; they then pass this handler to the view model, whose answer comes back
 * through invoke. Any kind other than 0, 1 or 2 takes the set-password path.
 */
package updatepassword;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.dialog.ProgressActivity;

import cn.torvorio.library_framework_xg.databinding.ActivityUpdatePasswordBinding;
import cn.torvorio.library_framework_xg.ui.activity.update_password.UpdatePasswordActivity;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The password screen's buttons: 0 back, 1 send the SMS code, 2 show or mask the password, 3 set
 * the new password. Kinds 1 and 3 also hear their request's result (TRUE on success).
 */
public final class ClickHandler implements View.OnClickListener, Function1 {
    public final UpdatePasswordActivity activity;
    public final int kind;

    public ClickHandler(UpdatePasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActivityUpdatePasswordBinding binding = activity.binding;
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // The phone is checked before the captcha, so when both are empty only the phone
                // toast appears.
                String phone = phoneOrNull(binding);
                String captcha = StringsKt.trim(binding.etGarphicalVerifyCode.getText()).toString();
                if (phone == null) {
                    return;
                }
                if (captcha.length() == 0) {
                    ProgressActivity.showToast(activity, "请输入图形验证码");
                    return;
                }
                // No progress is shown for the SMS request, matching invoke, which dismisses none
                // for kind 1.
                activity.viewModel.sendSmsCode(phone, captcha, this);
                return;
            }
            case 2: {
                // Changing the transformation method re-sets the text, so the cursor end read here
                // is put back afterwards.
                int selectionEnd = binding.etPassword.getSelectionEnd();
                // If the field is masked, it switches to plain text, and the icon follows the new
                // state.
                if (binding.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.btnIvShowPwd.setImageResource(2131623976);
                } else {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.btnIvShowPwd.setImageResource(2131623975);
                }
                binding.etPassword.setSelection(selectionEnd);
                return;
            }
            default: {
                String phone = phoneOrNull(binding);
                String captcha = StringsKt.trim(binding.etGarphicalVerifyCode.getText()).toString();
                String smsCode = StringsKt.trim(binding.etSmsCode.getText()).toString();
                // The password is not trimmed; a space fails the pattern below.
                String password = binding.etPassword.getText().toString();
                if (phone == null) {
                    return;
                }
                // The checks run in this order: captcha, SMS code, empty password, then the
                // pattern; only the first failure is shown.
                if (captcha.length() == 0) {
                    ProgressActivity.showToast(activity, "请输入图形验证码");
                } else if (smsCode.length() == 0) {
                    ProgressActivity.showToast(activity, "请输入短信验证码");
                } else if (password.length() == 0) {
                    ProgressActivity.showToast(activity, "请输入密码");
                } else if (!Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$").matcher(password).matches()) {
                    ProgressActivity.showToast(activity, "请输入8-16位数字字母组合新密码");
                } else {
                    // The progress opened here is closed in invoke whatever the result.
                    ProgressActivity.showProgress(activity, "正在提交，请稍候……");
                    activity.viewModel.resetPassword(phone, smsCode, password, captcha, this);
                }
            }
        }
    }

    /** The phone typed, without spaces, or null after the toast that tells what is wrong. */
    private String phoneOrNull(ActivityUpdatePasswordBinding binding) {
        // Trimmed, then inner spaces removed, so spaced input still counts as 11 digits.
        String phone = StringsKt.replace(StringsKt.trim(binding.etPhoneNumber.getText()).toString(), " ", "", false);
        if (phone.length() == 0) {
            ProgressActivity.showToast(activity, "请输入手机号码");
            return null;
        }
        // A 10-digit number, or 11 digits starting with any digit other than 1, gets the format
        // toast.
        if (phone.length() != 11 || !StringsKt.startsWith(phone, "1", false)) {
            ProgressActivity.showToast(activity, "手机号格式不正确");
            return null;
        }
        return phone;
    }

    @Override
    public final Object invoke(Object success) {
        boolean ok = (Boolean) success;
        if (kind == 1) {
            // A failed send leaves the button enabled, and no countdown starts.
            if (ok) {
                activity.binding.btnSmsCode.setEnabled(false);
                activity.viewModel.startCountdown();
            }
        } else {
            activity.dismissProgress();
            if (ok) {
                // Any mode other than UPDATE gets the reset message.
                ProgressActivity.showToast(activity, activity.mode == PasswordMode.UPDATE ? "密码修改成功" : "密码已重置");
                // The screen closes only on success.
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
