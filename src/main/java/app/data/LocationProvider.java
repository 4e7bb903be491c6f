package app.data;

import android.content.Context;
import android.location.LocationManager;

public final class LocationProvider {
    public Context context;
    public LocationManager locationManager;
    public LocationUpdateListener listener;

    /**
     * Either coarse or fine permission is enough; a result of 0 from C.g_2.a counts as granted.
     * With no context there is no permission.
     */
    public final boolean hasPermission() {
        boolean granted = true;
        Context context = this.context;
        if (context == null || (C.g_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") != 0 && C.g_2.a(context, "android.permission.ACCESS_FINE_LOCATION") != 0)) {
            granted = false;
        }
        return granted;
    }

    /**
     * Usable only with permission and a location manager.
     */
    public final boolean isAvailable() {
        if (!hasPermission() || this.locationManager == null) {
            return false;
        }
        return true;
    }
}
