/*
 * The Application subclass that sets up shared state in onCreate and exposes it through statics:
 * the login manager, the session shared with the settings store, and the network receiver. The
 * three OaidProvider statics are one object, so Companion, provider and defaultConfig are
 * interchangeable. getAppHolder creates its holder on the first call and returns the same one
 * afterwards.
 */
package app.core;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.data.LoginManager;
import app.data.SettingsWriter;
import app.data.ServiceProxyFactory;
import app.identity.OaidProvider;
import app.login2.AppHolder;
import cn.torvorio.library_framework.receiver.MyNetworkChangeReceiver;
import com.valtedex.hidden.app.MyApp;
import retrofit2.Retrofit;
import settings.AppSettings;

/**
 * The Application base of the app and its account library. At start it opens the settings store
 * and the login-state manager with its session; OaidProvider.getInstance() returns it.
 */
public class AppBase extends Application {
    public static final OaidProvider Companion = new OaidProvider(0, 0);
    public static final OaidProvider provider = Companion;
    public static final OaidProvider defaultConfig = Companion;
    public static AppBase instance2;
    public static LoginManager userManager;
    public static ServiceProxyFactory apiServices;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other steps, so code they reach that reads instance2 sees this
        // application.
        instance2 = this;
        // Each start opens the store anew, on this application's files.
        SettingsWriter.instance = null;
        AppSettings.ensureInitialized();
        // The manager and the settings instance are given the same session object, so both see one
        // login state.
        userManager = Companion.getManagerInstance();
        userManager.session = new app.login2.LoginSession();
        AppSettings.getInstance().session = userManager.session;
        // The network's return logs a stored user in again: the login-state manager listens to the
        // receiver, registered here since a manifest entry no longer gets CONNECTIVITY_ACTION.
        Companion.register(userManager);
        registerReceiver(new MyNetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The codes of the backend's replies: 0 is success and -1 an invalid token. */
    public static final class ResponseConfig {
        public final int successCode = 0;
        public final int tokenInvalidCode = -1;
    }

    /**
     * One ResponseConfig per application, returned by every getResponseConfig call.
     */
    private final ResponseConfig responseConfig = new ResponseConfig();

    public final ResponseConfig getResponseConfig() {
        return responseConfig;
    }

    /** The app's holder (MyApp.appHolder), made on first use. */
    public final AppHolder getAppHolder() {
        // The cast means this works only when the running application is a MyApp; any other
        // AppBase subclass throws ClassCastException.
        MyApp app = (MyApp) this;
        if (app.appHolder == null) {
            app.appHolder = new AppHolder(app);
        }
        return app.appHolder;
    }

    public static AppBase application() {
        // Returns the object OaidProvider.getInstance() gives, typed as AppBase.
        return OaidProvider.getInstance();
    }

    public final void ensureInitialized() {
        // Lets holders of the application run the same settings initialization that onCreate runs.
        AppSettings.ensureInitialized();
    }

    /**
     * Hooks of the account library for the app: a login from the login screen succeeded, and a web
     * page asked for customer service. The app adds nothing to either.
     */
    public void onLoginSuccess() {
    }

    public void onWebCleared() {
    }

    /** The app's Retrofit client, built by ServiceProxyFactory. */
    public static Retrofit retrofit() {
        // Reads the client field of OaidProvider.getApiManager() on each call and keeps no copy
        // here.
        return OaidProvider.getApiManager().client;
    }
}
