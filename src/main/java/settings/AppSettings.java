/*
 * Opens the MMKV-backed settings store lazily and hands out both the store and the login manager.
 * getInstance and getStore both run ensureInitialized first, so either may be called first.
 * isLoggedIn reads LoginManager's companion instance.
 */
package settings;

import com.tencent.mmkv.MMKV;

import app.data.KvStore;
import app.data.LoginManager;
import app.data.SettingsWriter;
import app.identity.OaidProvider;

/**
 * The app's settings singleton: the key-value store (SettingsWriter over MMKV) and the login
 * session. ensureInitialized opens the store once; every reader calls it first.
 */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();
    public app.login2.LoginSession session;

    public static AppSettings getInstance() {
        ensureInitialized();
        return INSTANCE;
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one writer; later calls only
     * see the non-null instance.
     */
    public static synchronized void ensureInitialized() {
        if (SettingsWriter.instance == null) {
            // MMKV must be initialized with the app context before defaultMMKV is opened.
            MMKV.initialize(OaidProvider.getInstance());
            KvStore store = new KvStore();
            store.mmkv = MMKV.defaultMMKV();
            SettingsWriter writer = new SettingsWriter();
            writer.store = store;
            // Published last, after its store is set.
            SettingsWriter.instance = writer;
        }
    }

    public static SettingsWriter getStore() {
        ensureInitialized();
        return SettingsWriter.instance;
    }

    /** The login-state manager; its session is this singleton's session. */
    public static LoginManager loginRepository() {
        return LoginManager.Companion.getManagerInstance();
    }

    public final boolean isLoggedIn() {
        return loginRepository().isLoggedIn();
    }
}
