/*
 * Login callback for user-started logins: it forwards the result to the given WebViewCallback,
 * then clears the manager's loggingIn flag and posts a USER_LOGIN change notice.
 */
package app.data;

import app.auth.LoginCallback;
import app.login.WebViewCallback;

import cn.torvorio.library_framework.manager.ManagerLogin$LoginChangeReason;

import com.valtedex.hidden.repository.bean.LoginUser;

public final class LoginCallbackWrapper implements LoginCallback {
    public final LoginCallback delegate;
    public final LoginManager manager;

    public LoginCallbackWrapper(WebViewCallback webViewCallback, LoginManager loginManager, boolean wasLoggedIn) {
        // May be null; each callback method checks it before forwarding.
        this.delegate = webViewCallback;
        this.manager = loginManager;
    }

    @Override // app.auth.LoginCallback
    public final void onFailure(int code, String message) {
        LoginCallback callback = this.delegate;
        if (callback != null) {
            callback.onFailure(code, message);
        }
        LoginManager loginManager = this.manager;
        // Clearing loggingIn lets LoginManager.login run again; login returns at once while the
        // flag is set, so both outcomes clear it.
        loginManager.loggingIn = false;
        loginManager.notifyChange(ManagerLogin$LoginChangeReason.USER_LOGIN);
    }

    @Override // app.auth.LoginCallback
    public final void onSuccess(LoginUser loginUser) {
        LoginCallback callback = this.delegate;
        if (callback != null) {
            callback.onSuccess(loginUser);
        }
        LoginManager loginManager = this.manager;
        loginManager.loggingIn = false;
        loginManager.notifyChange(ManagerLogin$LoginChangeReason.USER_LOGIN);
    }
}
