/*
 * Holds one MyApp reference in a final field, set at construction.
 */
package app.login2;

import com.valtedex.hidden.app.MyApp;

public final class AppHolder {
    public final MyApp app;

    public AppHolder(MyApp app) {
        this.app = app;
    }
}
