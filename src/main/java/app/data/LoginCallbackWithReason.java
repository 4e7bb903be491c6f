/*
 * Login callback that forwards each result to an optional delegate and then has the LoginManager
 * post a change notice for the reason given at construction. The delegate is checked for null
 * before each forward.
 */
package app.data;

import app.auth.LoginCallback;

import cn.torvorio.library_framework.manager.ManagerLogin$LoginChangeReason;

import com.valtedex.hidden.repository.bean.LoginUser;

public final class LoginCallbackWithReason implements LoginCallback {
    public final LoginManager manager;
    public final ManagerLogin$LoginChangeReason reason;
    public final LoginCallback delegate;

    public LoginCallbackWithReason(ManagerLogin$LoginChangeReason reason, LoginManager loginManager, boolean wasLoggedIn) {
        this.delegate = null;
        this.reason = reason;
        this.manager = loginManager;
    }

    @Override // app.auth.LoginCallback
    public final void onFailure(int code, String message) {
        LoginCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onFailure(code, message);
        }
        // Failures are announced for every reason.
        this.manager.notifyChange(this.reason);
    }

    @Override // app.auth.LoginCallback
    public final void onSuccess(LoginUser result) {
        LoginCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onSuccess(result);
        }
        // A successful SYSTEM_UPDATE_TOKEN refresh sends no change notice; every other reason
        // does.
        if (this.reason != ManagerLogin$LoginChangeReason.SYSTEM_UPDATE_TOKEN) {
            this.manager.notifyChange(this.reason);
        }
    }
}
