/*
 * Gives a lazily created per-app instance, stored on the MyApp, and the theme colour, resolved
 * from the application context on each call.
 */
package theme;

import androidx.core.content.ContextCompat;

import app.identity.OaidProvider;

import com.valtedex.hidden.R;
import com.valtedex.hidden.app.MyApp;

/**
 * The app's theme colour (the theme_color resource), which the account screens give their inputs,
 * links and tabs. One instance per app, kept in MyApp.themeManager.
 */
public final class ThemeManager {
    public static ThemeManager getInstance() {
        // The application object from OaidProvider must be a MyApp for this cast to succeed.
        MyApp app = (MyApp) OaidProvider.getInstance();
        if (app.themeManager == null) {
            app.themeManager = new ThemeManager();
        }
        return app.themeManager;
    }

    public static int getThemeColor() {
        return ContextCompat.getColor(OaidProvider.getInstance(), R.color.theme_color);
    }
}
