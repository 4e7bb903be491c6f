/*
 * Reads and writes the start password and the LoginUser under the keys "startPassword" and
 * "loginUser". Loading this class initializes instance, which opens the store.
 */
package store;

import com.valtedex.hidden.repository.bean.LoginUser;

import settings.AppSettings;

/**
 * Typed accessors over the settings store, under the keys the app writes.
 */
public final class SettingsStoreHolder {
    /**
     * getInstance runs ensureInitialized, so this static initializer opens the store.
     */
    public static AppSettings instance = AppSettings.getInstance();

    /** The start password typed on the calculator; empty while none is set. */
    public static String getStartPassword() {
        return (String) AppSettings.getStore().store.get("", "startPassword");
    }

    public static String getPassword() {
        return getStartPassword();
    }

    /** The stored user, or null when none was saved. */
    public static LoginUser getLoginUser() {
        Object user = AppSettings.getStore().store.get(LoginUser.class, "loginUser");
        // Anything that is not a LoginUser, null included, gives null.
        return user instanceof LoginUser ? (LoginUser) user : null;
    }

    public static void saveLoginUser(LoginUser user) {
        AppSettings.getStore().put(user, "loginUser");
    }
}
