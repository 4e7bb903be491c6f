/*
 * Wraps the context that a dialog reads its colours from. It is set once and never replaced.
 */
package helpers;

import android.content.Context;

/**
 * The context that resources are read from (the update dialog's accent colour), kept in
 * MyApp.appResources.
 */
public final class AppResources {
    public final Context context;

    public AppResources(Context context) {
        this.context = context;
    }
}
