package app.identity;

import app.data.LoginManager;
import app.ui.DialogConfirmListener;

import cn.torvorio.library_framework.manager.ManagerLogin$LoginChangeReason;

import settings.AppSettings;

/**
 * The answer of the settings page's logout dialog: on confirm the session logs out (the stored
 * token and password cleared, the phone kept) and the change is broadcast to the login listeners.
 */
public final class LogoutConfirmListener implements DialogConfirmListener {
    @Override
    public final void onConfirmed(boolean confirmed) {
        if (confirmed) {
            LoginManager manager = AppSettings.loginRepository();
            manager.session.logout(true, false);
            manager.notifyChange(ManagerLogin$LoginChangeReason.USER_LOGOUT);
        }
    }
}
