/*
 * Tracks the current login session and replays a stored login. login reads the saved user from
 * settings and sends its phone and password through the session, wrapping the outcome in a
 * LoginCallbackWithReason, whose notices go through notifyChange as a LoginStateNotifier posted to
 * the main thread. isLoggedIn counts a session user with a non-empty token as logged in. loggingIn
 * is read here and cleared by LoginCallbackWrapper.
 */
package app.data;

import android.os.Handler;
import android.os.Looper;

import app.identity.OaidProvider;
import app.login.WebViewCallback;

import cn.torvorio.library_framework.manager.ManagerLogin$LoginChangeReason;

import com.valtedex.hidden.app.MyApp;
import com.valtedex.hidden.repository.bean.LoginUser;

import app.handler.LoginStateNotifier;

import network.NetworkListener;

import settings.AppSettings;

import store.SettingsStoreHolder;

import java.util.ArrayList;

public final class LoginManager implements NetworkListener {
    public boolean loggingIn;
    public final static OaidProvider Companion = new OaidProvider(5, 0);
    public static LoginManager instance;
    public final static ArrayList listeners = new ArrayList();
    public app.login2.LoginSession session;

    public final boolean isLoggedIn() {
        app.login2.LoginSession session = this.session;
        boolean loggedIn = false;
        if (session != null) {
            LoginUser loginUser = session.user;
            if (loginUser != null) {
                String token = loginUser.getToken();
                if (token != null && token.length() > 0) {
                    loggedIn = true;
                }
            }
        }
        return loggedIn;
    }

    /**
     * Does nothing while a login is in flight, without a session, or for SYSTEM_NETWORK while
     * logged in. A missing
     * stored user or an empty stored token fails with -1 and sets MyApp.loginAnswered.
     */
    public final void login(ManagerLogin$LoginChangeReason reason) {
        // Captured before the attempt; it decides whether a SYSTEM_NETWORK trigger is skipped.
        boolean isLoggedIn = isLoggedIn();
        if (!this.loggingIn) {
            app.login2.LoginSession session = this.session;
            if (session != null) {
                LoginCallbackWithReason callback = new LoginCallbackWithReason(reason, this, isLoggedIn);
                if (reason != ManagerLogin$LoginChangeReason.SYSTEM_NETWORK || !isLoggedIn) {
                    // Settings are initialized before the stored user is read.
                    AppSettings.ensureInitialized();
                    LoginUser loginUser = SettingsStoreHolder.getLoginUser();
                    if (loginUser != null) {
                        String token = loginUser.getToken();
                        if (token == null || token.length() == 0) {
                            callback.onFailure(-1, "登录失败");
                            MyApp.loginAnswered = true;
                            return;
                        } else {
                            // The stored token is only checked for presence; the login itself
                            // sends the stored phone and password, and its result reaches callback
                            // through the WebViewCallback.
                            String phone = loginUser.getPhone();
                            String password = loginUser.getPassword();
                            session.requestLogin(2, phone, password, new WebViewCallback(1, callback));
                            return;
                        }
                    }
                    callback.onFailure(-1, "登录失败");
                    MyApp.loginAnswered = true;
                }
            }
        }
    }

    public final void notifyChange(ManagerLogin$LoginChangeReason reason) {
        // Posting to the main looper makes the LoginStateNotifier run on the main thread,
        // whichever thread calls this.
        new Handler(Looper.getMainLooper()).post(new LoginStateNotifier(this, 13, reason));
    }
}
