/*
 * One View.OnClickListener type serves every clickable control on the login screen, and actionId
 * picks the branch. 0 closes the activity, 1 forwards to the agree-all checkbox, 2 and 3 open the
 * privacy policy and user agreement pages, 4 requests an SMS code, 5 and 7 toggle password
 * visibility on the register and login forms, 8 starts password recovery, and any other id submits
 * a login. Each step reads fresh input from loginActivity.binding, and a binding or view model
 * that is still unset makes the click throw instead of returning quietly. A validation failure
 * shows one toast and stops, so only input that passed every check reaches the view model or the
 * login session.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.core.AppBase;
import app.data.LoginCallbackWrapper;
import app.data.LoginManager;
import app.dialog.ProgressActivity;
import app.identity.OaidProvider;
import updatepassword.PasswordMode;
import register.RegisterResultHandler;
import app.sync.LoadingViewModel;
import app.ui.DialogUtils;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.torvorio.library_framework_xg.databinding.ActivityLoginBinding;
import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;

import java.util.regex.Pattern;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * The screen whose binding, viewModel, finish and context the branches use; each branch checks
     * it for null before anything else.
     */
    public final LoginActivity activity;
    /**
     * Values 0 to 8 have their own case; every other value falls into the default branch and
     * submits a login.
     */
    public final int actionId;

    public LoginClickListener(LoginActivity loginActivity, int actionId) {
        this.actionId = actionId;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.actionId) {
            case 0: {
                // checkNotNullParameter throws when the activity is null, so no branch runs
                // without a screen.
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.finish();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ActivityLoginBinding binding = loginActivity.binding;
                if (binding != null) {
                    // performClick goes through the checkbox's normal click handling, so it
                    // toggles the box and fires its click listener just as a tap on the box would.
                    binding.cbAgreeAll.performClick();
                    return;
                } else {
                    // If throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException, so a null
                    // binding never falls through; the same holds for every such branch below.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Opens the same privacy policy page that AgreementLinkAction opens for any nonzero
            // index.
            case 2: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                OaidProvider.getInstance().ensureInitialized();
                OaidProvider.openWebViewWithTitle(loginActivity, "http://app.example/hide/pages/privacypolicy/privacypolicy", "隐私政策");
                return;
            }
            // Opens the same user agreement page that AgreementLinkAction opens for index 0.
            case 3: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                OaidProvider.getInstance().ensureInitialized();
                OaidProvider.openWebViewWithTitle(loginActivity, "http://app.example/hide/pages/useragreement/useragreement", "用户协议");
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ActivityLoginBinding phoneBinding = loginActivity.binding;
                if (phoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The SMS request reads the phone field of the register form, not the login form.
                Editable phoneText = phoneBinding.bodyRegister.registerPhoneNumEt.getText();
                Intrinsics.checkNotNullExpressionValue(phoneText, "getText(...)");
                // The text is trimmed before the emptiness check, so a field that holds only
                // spaces counts as empty and gets the phone-number prompt.
                String phone = StringsKt.trim(phoneText).toString();
                if (phone == null || phone.length() == 0) {
                    ProgressActivity.showToast(loginActivity, "请输入手机号码");
                } else {
                    // Inner spaces are removed too. For example, "138 0013 8000" becomes
                    // "13800138000", which is 11 characters long and starts with 1, so it passes.
                    String phoneDigits = StringsKt.replace(phone, " ", "", false);
                    // Only phoneDigits is length-checked; it must be exactly 11 characters and
                    // start with "1".
                    if (phoneDigits.length() != 11 || !StringsKt.startsWith(phoneDigits, "1", false)) {
                        ProgressActivity.showToast(loginActivity, "手机号格式不正确");
                    } else {
                        // The phone goes out as checked, without its spaces.
                        phone = phoneDigits;
                        ActivityLoginBinding captchaBinding = loginActivity.binding;
                        if (captchaBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The graphical captcha is read only after the phone has passed, so each
                        // click reports at most one problem.
                        Editable captchaText = captchaBinding.bodyRegister.registerGraphicalVerifyEt.getText();
                        Intrinsics.checkNotNullExpressionValue(captchaText, "getText(...)");
                        // Trimmed like the phone; a blank captcha shows its prompt and no request
                        // is sent.
                        String captcha = StringsKt.trim(captchaText).toString();
                        if (captcha == null || captcha.length() == 0) {
                            ProgressActivity.showToast(loginActivity, "请输入图形验证码");
                        } else {
                            // The view model is read only after every check has passed, so a
                            // missing view model throws only on a click that would send a request.
                            LoginViewModel loginViewModel = loginActivity.viewModel;
                            if (loginViewModel != null) {
                                // The cleaned phone and the trimmed captcha go out together with a
                                // LoginStepAction built with 2; how the result is handled is up to
                                // that object.
                                loginViewModel.sendSmsCode(phone, captcha, new LoginStepAction(loginActivity, 2));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Toggle the password visibility and keep the cursor where it was
                ActivityLoginBinding selectionBinding = loginActivity.binding;
                if (selectionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The cursor position is read before the transformation method changes, and the
                // setSelection call at the end of this case puts it back.
                int selectionEnd = selectionBinding.bodyRegister.registerPwdEt.getSelectionEnd();
                ActivityLoginBinding modeBinding = loginActivity.binding;
                if (modeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only a PasswordTransformationMethod counts as hidden; any other method, or none
                // at all, is treated as shown, so the click hides the text.
                if (modeBinding.bodyRegister.registerPwdEt.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    ActivityLoginBinding methodBinding = loginActivity.binding;
                    if (methodBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // HideReturnsTransformationMethod leaves the characters visible, so this
                    // branch reveals the password.
                    methodBinding.bodyRegister.registerPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ActivityLoginBinding iconBinding = loginActivity.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The icon is swapped in the same branch as the method so the two stay in
                    // step; the shown and hidden states use the two resource ids the other way
                    // round in the else branch.
                    iconBinding.bodyRegister.registerPwdVisibilityIv.setImageResource(2131623976);
                } else {
                    ActivityLoginBinding methodBinding = loginActivity.binding;
                    if (methodBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    methodBinding.bodyRegister.registerPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ActivityLoginBinding iconBinding = loginActivity.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    iconBinding.bodyRegister.registerPwdVisibilityIv.setImageResource(2131623975);
                }
                ActivityLoginBinding restoreBinding = loginActivity.binding;
                if (restoreBinding != null) {
                    // The offset saved before the swap is reapplied; the text is not edited here,
                    // so it still lies within the text.
                    restoreBinding.bodyRegister.registerPwdEt.setSelection(selectionEnd);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 6: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Registration checks, in this order, the phone, its format, the captcha, the SMS
                // code, a non-empty password, the password pattern and the agreement box. It stops
                // at the first failure with that failure's toast.
                ActivityLoginBinding phoneBinding = loginActivity.binding;
                if (phoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable phoneText = phoneBinding.bodyRegister.registerPhoneNumEt.getText();
                Intrinsics.checkNotNullExpressionValue(phoneText, "getText(...)");
                String phone = StringsKt.trim(phoneText).toString();
                if (phone == null || phone.length() == 0) {
                    ProgressActivity.showToast(loginActivity, "请输入手机号码");
                } else {
                    String phoneDigits = StringsKt.replace(phone, " ", "", false);
                    if (phoneDigits.length() != 11 || !StringsKt.startsWith(phoneDigits, "1", false)) {
                        ProgressActivity.showToast(loginActivity, "手机号格式不正确");
                    } else {
                        // The phone goes out as checked, without its spaces.
                        phone = phoneDigits;
                        ActivityLoginBinding captchaBinding = loginActivity.binding;
                        if (captchaBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable captchaText = captchaBinding.bodyRegister.registerGraphicalVerifyEt.getText();
                        Intrinsics.checkNotNullExpressionValue(captchaText, "getText(...)");
                        String captcha = StringsKt.trim(captchaText).toString();
                        if (captcha == null || captcha.length() == 0) {
                            ProgressActivity.showToast(loginActivity, "请输入图形验证码");
                        } else {
                            ActivityLoginBinding smsBinding = loginActivity.binding;
                            if (smsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable smsText = smsBinding.bodyRegister.registerSmsEt.getText();
                            Intrinsics.checkNotNullExpressionValue(smsText, "getText(...)");
                            // The SMS code is trimmed, so spaces typed around it are dropped,
                            // unlike the password read below.
                            String smsCode = StringsKt.trim(smsText).toString();
                            if (smsCode == null || smsCode.length() == 0) {
                                ProgressActivity.showToast(loginActivity, "请输入短信验证码");
                            } else {
                                ActivityLoginBinding passwordBinding = loginActivity.binding;
                                if (passwordBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The password is read without trim, so spaces typed around it
                                // stay in and make the pattern below fail.
                                String password = passwordBinding.bodyRegister.registerPwdEt.getText().toString();
                                if (password == null || password.length() == 0) {
                                    ProgressActivity.showToast(loginActivity, "请输入密码");
                                } else {
                                    // 8-16 characters, letters and digits, not only one of the two
                                    if (!Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$").matcher(password).matches()) {
                                        ProgressActivity.showToast(loginActivity, "请输入8-16位数字字母组合新密码");
                                    } else {
                                        ActivityLoginBinding agreeBinding = loginActivity.binding;
                                        if (agreeBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The agreement box is checked only after all the fields;
                                        // when it is unchecked, registration shows a toast,
                                        // whereas login shows a dialog.
                                        if (agreeBinding.cbAgreeAll.isChecked()) {
                                            // The progress indicator is shown before the request
                                            // starts; closing it is left to the handlers passed
                                            // below.
                                            ProgressActivity.showProgress(loginActivity, "正在注册，请稍候……");
                                            LoginViewModel loginViewModel = loginActivity.viewModel;
                                            if (loginViewModel == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                                throw null;
                                            }
                                            // The handler gets the cleaned phone. The same
                                            // instance goes to both CompletionNotifier and
                                            // RequestErrorHandler, so the success and failure
                                            // paths share it.
                                            RegisterResultHandler registerHandler = new RegisterResultHandler(loginActivity, phone);
                                            // RegisterRequest takes the phone, SMS code, password
                                            // and captcha in that order, with null last. All four
                                            // values are Strings, so the compiler would not catch
                                            // a swap between them.
                                            LoadingViewModel.launchRequest(loginViewModel, new RegisterRequest(phone, smsCode, password, captcha, null), new CompletionNotifier(0, registerHandler), new RequestErrorHandler(loginViewModel, registerHandler, 0));
                                        } else {
                                            ProgressActivity.showToast(loginActivity, "您需要阅读并同意用户协议和隐私政策");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            // The same toggle as case 5, but it acts on the password field and visibility icon of
            // the login form; the same resource id marks the shown state in both cases.
            case 7: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Toggle the password visibility and keep the cursor where it was
                ActivityLoginBinding selectionBinding = loginActivity.binding;
                if (selectionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int selectionEnd = selectionBinding.bodyLogin.loginPwdEt.getSelectionEnd();
                ActivityLoginBinding modeBinding = loginActivity.binding;
                if (modeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (modeBinding.bodyLogin.loginPwdEt.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    ActivityLoginBinding methodBinding = loginActivity.binding;
                    if (methodBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    methodBinding.bodyLogin.loginPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ActivityLoginBinding iconBinding = loginActivity.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    iconBinding.bodyLogin.loginPwdVisibilityIv.setImageResource(2131623976);
                } else {
                    ActivityLoginBinding methodBinding = loginActivity.binding;
                    if (methodBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    methodBinding.bodyLogin.loginPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ActivityLoginBinding iconBinding = loginActivity.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    iconBinding.bodyLogin.loginPwdVisibilityIv.setImageResource(2131623975);
                }
                ActivityLoginBinding restoreBinding = loginActivity.binding;
                if (restoreBinding != null) {
                    restoreBinding.bodyLogin.loginPwdEt.setSelection(selectionEnd);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 8: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Starts password update in PasswordMode.FORGET with the activity as context; no
                // fields are read or checked first.
                OaidProvider.startUpdatePassword(loginActivity, PasswordMode.FORGET);
                return;
            }
            // Login checks only the phone, its format, a non-empty password and the agreement box;
            // unlike registration, it has no captcha, SMS code or password pattern.
            default: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ActivityLoginBinding phoneBinding = loginActivity.binding;
                if (phoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable phoneText = phoneBinding.bodyLogin.loginPhoneEt.getText();
                Intrinsics.checkNotNullExpressionValue(phoneText, "getText(...)");
                String phone = StringsKt.trim(phoneText).toString();
                if (phone == null || phone.length() == 0) {
                    ProgressActivity.showToast(loginActivity, "请输入手机号码");
                } else {
                    String phoneDigits = StringsKt.replace(phone, " ", "", false);
                    if (phoneDigits.length() != 11 || !StringsKt.startsWith(phoneDigits, "1", false)) {
                        ProgressActivity.showToast(loginActivity, "手机号格式不正确");
                    } else {
                        // The phone goes out as checked, without its spaces.
                        phone = phoneDigits;
                        ActivityLoginBinding passwordBinding = loginActivity.binding;
                        if (passwordBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The login password is not trimmed either, and any non-empty value is
                        // sent as typed.
                        String password = passwordBinding.bodyLogin.loginPwdEt.getText().toString();
                        if (password == null || password.length() == 0) {
                            ProgressActivity.showToast(loginActivity, "请输入密码");
                        } else {
                            ActivityLoginBinding agreeBinding = loginActivity.binding;
                            if (agreeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (agreeBinding.cbAgreeAll.isChecked()) {
                                // From here on the request is on its way: the progress indicator
                                // is shown first, and then the login manager is marked as logging
                                // in.
                                ProgressActivity.showProgress(loginActivity, "登录中，请稍候……");
                                LoginManager loginManager = AppBase.defaultConfig.getLoginManager();
                                WebViewCallback loginCallback = new WebViewCallback(0, loginActivity);
                                loginManager.loggingIn = true;
                                // isLoggedIn is read after loggingIn is set but before the
                                // request, and the wrapper carries that earlier state into the
                                // callback.
                                boolean isLoggedIn = loginManager.isLoggedIn();
                                app.login2.LoginSession session = loginManager.session;
                                // checkNotNull throws when the manager has no session, so no login
                                // request can be made without one.
                                Intrinsics.checkNotNull(session);
                                // The wrapper bundles the WebViewCallback built above, the manager
                                // and the login state captured before this attempt.
                                session.requestLogin(1, phone, password, new LoginCallbackWrapper(loginCallback, loginManager, isLoggedIn));
                            } else {
                                // An unchecked box opens a dialog instead of a toast. The dialog
                                // gets AgreementLinkAction 0 (user agreement), AgreementLinkAction
                                // 1 (privacy policy) and a LoginStepAction built with 0, and
                                // DialogUtils decides which action each tap runs.
                                DialogUtils.showDialog(loginActivity, "登录需要您阅读并同意我们的《隐私协议》和《用户政策》", OaidProvider.getInstance().getColor(2131034740), new AgreementLinkAction(loginActivity, 0), new AgreementLinkAction(loginActivity, 1), new LoginStepAction(loginActivity, 0));
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
