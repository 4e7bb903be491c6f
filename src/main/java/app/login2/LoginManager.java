package app.login2;

import com.valtedex.hidden.app.MyApp;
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

public final class LoginManager {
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
            Job computeLoginJob = this.loginJob;
            if (computeLoginJob != null) {
                computeLoginJob.cancel(null);
            }
            Job computeLoginJob2 = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoLoginCoroutine(callback, this, null));
            this.loginJob = computeLoginJob2;
        } else if (loginType == 1) {
            Job computeLoginJob3 = this.loginJob;
            if (computeLoginJob3 != null) {
                computeLoginJob3.cancel(null);
            }
            Job computeLoginJob4 = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CredentialLoginCoroutine(account, password, this, callback, null));
            this.loginJob = computeLoginJob4;
        }
    }

    /**
     * This always drops the in-memory user and clears the stored token. all also clears the phone
     * and password, and clearPassword clears only the password. Each step reads and saves the
     * stored user again.
     */
    public final void logout(boolean clearPassword, boolean all) {
        this.user = null;
        MyApp instance3 = MyApp.instance3;
        AppSettings.ensureInitialized();
        LoginUser h22 = SettingsStoreHolder.getLoginUser();

        if (h22 != null) {
            h22.setToken("");
            AppSettings.ensureInitialized();
            SettingsStoreHolder.saveLoginUser(h22);
        }

        if (all) {
            AppSettings.ensureInitialized();
            LoginUser h222 = SettingsStoreHolder.getLoginUser();
            if (h222 != null) {
                h222.setPhone("");
                h222.setPassword("");
                h222.setToken("");
                AppSettings.ensureInitialized();
                SettingsStoreHolder.saveLoginUser(h222);
            }
        }
        if (clearPassword) {
            AppSettings.ensureInitialized();
            LoginUser h24 = SettingsStoreHolder.getLoginUser();
            if (h24 != null) {
                h24.setPassword("");
                AppSettings.ensureInitialized();
                SettingsStoreHolder.saveLoginUser(h24);
            }
        }
    }
}
