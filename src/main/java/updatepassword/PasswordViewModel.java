/*
 * Adds password reset to LoginViewModel's SMS-code handling and launches the request through
 * LoadingViewModel.
 */
package updatepassword;

import app.login.CompletionNotifier;
import app.login.LoginViewModel;
import app.login.RequestErrorHandler;
import app.sync.LoadingViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The password screen's model: the SMS code and its countdown as on the register form, and the
 * reset request. callback hears TRUE when the password was reset, FALSE otherwise.
 */
public final class PasswordViewModel extends LoginViewModel {
    public final void resetPassword(String phone, String smsCode, String password, String graphicalCode, Function1 callback) {
        // The same callback goes to both the completion notifier and the error handler, so either
        // outcome can report back to ClickHandler.
        LoadingViewModel.launchRequest(this, new ResetPasswordRequest(phone, smsCode, password, graphicalCode, null),
                new CompletionNotifier(0, callback), new RequestErrorHandler(this, callback, 0));
    }
}
