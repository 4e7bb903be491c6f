/*
 * The application object starts the app's shared services when the process starts. It publishes
 * itself in static fields, lets AppBase run its start-up, and then builds one API client that both
 * MyApp.apiManager and AppBase.apiServices point to. It also readies the image loader of the
 * previews. The other public fields start null and are filled by their users on first use.
 */
package com.valtedex.hidden.app;

import androidx.lifecycle.MutableLiveData;

import app.core.AppBase;
import app.data.ServiceProxyFactory;
import app.login2.AppHolder;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;

/**
 * The app's Application (named in the manifest). After AppBase has opened the settings store and
 * the login state, it builds the API client and readies the previews' image loader.
 */
public class MyApp extends AppBase {
    public static MyApp instance;
    public static MyApp instance3;
    public static ServiceProxyFactory apiManager;
    /** Set by the login requests once they have answered, whatever the answer. */
    public static boolean loginAnswered;
    /** The backend's under-review flag, from the last check. */
    public static final MutableLiveData<Boolean> underReview = new MutableLiveData<>(Boolean.FALSE);
    /** The theme colour helper of the account screens, made on first use. */
    public theme.ThemeManager themeManager;
    /** The app's holder of the account library, made on first use (AppBase.getAppHolder). */
    public AppHolder appHolder;
    /** The context that the update dialog takes its colours from, made on first use. */
    public helpers.AppResources appResources;

    @Override
    public void onCreate() {
        // Both static handles are set before super.onCreate(), so anything AppBase's start-up
        // reaches through them already sees this object.
        instance = this;
        instance3 = this;
        super.onCreate();
        // Built after super.onCreate() returns, so the AppHolder is made from an application whose
        // base start-up has finished.
        apiManager = new ServiceProxyFactory(new AppHolder(this));
        AppBase.apiServices = apiManager;
        // BigImageViewer needs an image loader before any of its views loads an image, so it is
        // set here, once per process.
        BigImageViewer.initialize(GlideImageLoader.with(this));
    }
}
