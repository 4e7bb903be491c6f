/*
 * Only a confirmed answer acts: the session's logout runs before notifyChange reports USER_LOGOUT.
 */
package app.identity;

import app.data.LoginManager;
import app.ui.DialogConfirmListener;

import cn.torvorio.library_framework.manager.ManagerLogin$LoginChangeReason;

import settings.AppSettings;

/**
 * The answer of the mine page's logout confirmation: confirming drops the user's token and tells
 * the login listeners.
 */
public final class LogoutConfirmListener implements DialogConfirmListener {
    @Override
    public final void onConfirmed(boolean confirmed) {
        if (!confirmed) {
            return;
        }
        LoginManager login = AppSettings.loginRepository();
        // With no session there is nothing to clear, but the listeners are told anyway. The two
        // false flags clear only the token and keep the stored phone and password.
        if (login.session != null) {
            login.session.logout(false, false);
        }
        login.notifyChange(ManagerLogin$LoginChangeReason.USER_LOGOUT);
    }
}
