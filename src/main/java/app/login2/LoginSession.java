/*
 * Owns the signed-in user in memory and starts or ends logins. requestLogin launches
 * AutoLoginCoroutine or CredentialLoginCoroutine in a new IO scope and keeps the job, so the next
 * request can cancel it; those coroutines set user back on this object when they succeed. logout
 * clears user and rewrites the stored LoginUser through SettingsStoreHolder; LoginRefreshTask and
 * the logout dialog call it.
 */
package app.login2;

import com.valtedex.hidden.repository.bean.LoginUser;

import app.auth.LoginCallback;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import settings.AppSettings;

import store.SettingsStoreHolder;

public final class LoginSession {
    /**
     * Set by the login tasks on success; null before any login and after logout.
     */
    public LoginUser user;
    public Job loginJob;
    public Job pendingJob;

    /**
     * Type 2 starts an automatic login and type 1 starts a login with the given account and
     * password. Any other type does nothing. Both paths cancel the previous login job first, so an
     * older attempt does not keep running beside the new one.
     */
    public final void requestLogin(int loginType, String account, String password, LoginCallback callback) {
        if (loginType == 2) {
            Job previousJob = this.loginJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            // Each launch builds its own CoroutineScope on the IO dispatcher, so no screen's
            // lifetime cancels it; the kept loginJob is what the next request cancels.
            Job newJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoLoginCoroutine(callback, this, null));
            this.loginJob = newJob;
        } else if (loginType == 1) {
            Job previousJob = this.loginJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            Job newJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CredentialLoginCoroutine(account, password, this, callback, null));
            this.loginJob = newJob;
        }
    }

    /**
     * This always drops the in-memory user and clears the stored token. all also clears the phone
     * and password, and clearPassword clears only the password. Each step reads and saves the
     * stored user again.
     */
    public final void logout(boolean clearPassword, boolean all) {
        this.user = null;
        AppSettings.ensureInitialized();
        LoginUser userForToken = SettingsStoreHolder.getLoginUser();

        // With no stored user there is nothing to clear on disk, and the in-memory user is already
        // gone.
        if (userForToken != null) {
            userForToken.setToken("");
            AppSettings.ensureInitialized();
            SettingsStoreHolder.saveLoginUser(userForToken);
        }

        // The steps add up: logout(false, false) keeps phone and password, logout(true, false)
        // leaves only the phone, and logout(false, true) empties phone, password and token.
        if (all) {
            AppSettings.ensureInitialized();
            LoginUser userForAll = SettingsStoreHolder.getLoginUser();
            if (userForAll != null) {
                userForAll.setPhone("");
                userForAll.setPassword("");
                userForAll.setToken("");
                AppSettings.ensureInitialized();
                SettingsStoreHolder.saveLoginUser(userForAll);
            }
        }
        if (clearPassword) {
            AppSettings.ensureInitialized();
            LoginUser userForPassword = SettingsStoreHolder.getLoginUser();
            if (userForPassword != null) {
                userForPassword.setPassword("");
                AppSettings.ensureInitialized();
                SettingsStoreHolder.saveLoginUser(userForPassword);
            }
        }
    }
}
