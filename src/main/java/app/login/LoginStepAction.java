/*
 * Connects request callbacks to the login screen's views. invoke unpacks its argument by selector.
 * A bitmap goes into the graphical verification image, and a Boolean goes to onResult. On success,
 * onResult either starts the SMS countdown or ticks the agreement box and clicks login.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;

import cn.torvorio.library_framework_xg.databinding.ActivityLoginBinding;
import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;

/**
 * Selector 0 handles the agreement-step result. Selector 1 takes a bitmap in invoke. Any other selector
 * handles an SMS request result in onResult.
 */
public final class LoginStepAction extends Lambda implements Function1 {
    /**
     * Fixed at construction, and it decides both how invoke casts its argument and which branch
     * onResult takes.
     */
    public final int selector;

    public final LoginActivity activity;

    public LoginStepAction(LoginActivity activity, int selector) {
        super(1);
        this.selector = selector;

        this.activity = activity;
    }

    /**
     * A false result does nothing in either branch. An unset binding or view model throws Kotlin's
     * uninitialized-property exception, and the throw null after it is never reached.
     */
    public final void onResult(final boolean isSuccess) {
        final LoginActivity loginActivity = activity;

        switch (selector) {
            default: {
                if (isSuccess) {
                    ActivityLoginBinding smsBinding = loginActivity.binding;
                    if (smsBinding != null) {
                        // Disabling comes before startCountdown, which resets the count to 60 and
                        // launches a new job on each call.
                        smsBinding.bodyRegister.registerSmsRequestBtn.setEnabled(false);
                        LoginViewModel loginViewModel = loginActivity.viewModel;
                        if (loginViewModel != null) {
                            loginViewModel.startCountdown();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 0: {
                if (isSuccess) {
                    ActivityLoginBinding agreeBinding = loginActivity.binding;
                    if (agreeBinding != null) {
                        // The box is checked first, so the click runs with the agreement already
                        // set.
                        agreeBinding.cbAgreeAll.setChecked(true);
                        ActivityLoginBinding loginBinding = loginActivity.binding;
                        if (loginBinding != null) {
                            loginBinding.bodyLogin.loginBtn.performClick();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;

        switch (selector) {
            case 1:
                // A null bitmap is skipped and leaves the current image in place.
                Bitmap bitmap = (Bitmap) result;
                if (bitmap != null) {
                    ActivityLoginBinding binding = activity.binding;
                    if (binding != null) {
                        binding.bodyRegister.registerGraphicalVerifyIv.setImageBitmap(bitmap);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            default:
                // Selectors other than 1 need a non-null Boolean, since null fails when unboxed.
                // The TRUE or FALSE that sendSmsCode's completion and error handlers deliver fits
                // this path.
                boolean isResponseSuccess = ((Boolean) result).booleanValue();
                onResult(isResponseSuccess);
                break;
        }
        return unit;
    }
}
