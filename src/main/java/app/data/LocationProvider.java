/*
 * Holds the context, LocationManager and current update listener that LocationService uses, and
 * reports whether location updates can be requested at all.
 */
package app.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

public final class LocationProvider {
    public Context context;
    public LocationManager locationManager;
    /**
     * The listener currently registered with locationManager; LocationService.startUpdates
     * replaces it.
     */
    public LocationUpdateListener listener;

    /**
     * Either coarse or fine permission is enough.
     * With no context there is no permission.
     */
    public final boolean hasPermission() {
        boolean granted = true;
        Context context = this.context;
        if (context == null || (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED)) {
            granted = false;
        }
        return granted;
    }

    /**
     * True only with a granted location permission and a non-null locationManager; LocationService
     * checks this before adding or removing updates.
     */
    public final boolean isAvailable() {
        if (!hasPermission() || this.locationManager == null) {
            return false;
        }
        return true;
    }
}
