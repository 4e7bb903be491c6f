/*
 * Coordinates network-provider location updates for a static list of LocationRequest objects.
 * startUpdates registers a fresh LocationUpdateListener through the shared LocationProvider while
 * any request is queued, and otherwise unregisters the current one. Each reported update calls
 * back into releaseIfIdle, which drops active requests and stops updates once the list is empty.
 * lastLocation, provider and requests are static, so every instance shares them.
 */
package app.data;

import android.location.Location;
import android.location.LocationManager;

import app.identity.OaidProvider;
import app.location.LocationResultListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class LocationService {
    public static final OaidProvider Companion;
    public static Location lastLocation;
    public static LocationService instance;
    public static LocationProvider provider;
    /**
     * Wraps this service; each LocationUpdateListener reaches back here through owner.service.
     */
    public final LocationOwner owner = new LocationOwner(this);
    /**
     * Static list of LocationRequest; releaseIfIdle iterates over it and edits it inside
     * synchronized(this).
     */
    public static final ArrayList requests;
    /**
     * When true, the next location callback runs releaseIfIdle even for an unchanged position, and
     * then clears the flag.
     */
    public boolean restarting;

    /**
     * Removes requests whose active flag is set and, when none remain, unregisters the provider's
     * listener.
     */
    public final void releaseIfIdle() {
        int size;
        ArrayList<LocationRequest> allRequests = new ArrayList<>();

        // Copying and removal happen under the lock, and the remaining size is read there too, so
        // the check below sees the list as it was right after removal.
        synchronized (this) {
            Iterator iterator = requests.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                LocationRequest locationRequest = (LocationRequest) next;
                allRequests.add(locationRequest);
                if (locationRequest.active) {
                    iterator.remove();
                }
            }
            size = requests.size();
        }

        for (LocationRequest locationRequest : allRequests) {
            try {
                LocationResultListener listener = locationRequest.listener;
            } catch (Exception ignored) {
            }
        }

        // No requests left: stop receiving updates
        if (size <= 0) {
            LocationProvider current = provider;
            if (current != null && current.isAvailable()) {
                LocationManager locationManager = current.locationManager;
                if (locationManager != null) {
                    LocationUpdateListener locationListener = current.listener;
                    if (locationListener != null) {
                        locationManager.removeUpdates(locationListener);
                    }
                }
            }
        }
    }

    /**
     * With an available provider and at least one queued request, this replaces any registered
     * listener with a new one on the network provider, at most every 5000 ms or 5 m of movement;
     * with no request queued, it only unregisters.
     */
    public final void startUpdates() {
        LocationProvider current = provider;
        if (current != null && current.isAvailable()) {
            if (!requests.isEmpty()) {
                LocationManager locationManager = current.locationManager;
                if (locationManager != null) {
                    LocationUpdateListener locationListener = current.listener;
                    if (locationListener != null) {
                        locationManager.removeUpdates(locationListener);
                    }
                }
                LocationOwner listener = owner;
                Intrinsics.checkNotNullParameter(listener, "listener");
                LocationManager manager = current.locationManager;
                if (manager != null && current.hasPermission()) {
                    LocationUpdateListener previousListener = current.listener;
                    if (previousListener != null) {
                        manager.removeUpdates(previousListener);
                    }
                    // The new listener is stored on the provider in the same expression so that
                    // the next call can remove it.
                    manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000L, 5.0F, current.listener = new LocationUpdateListener(listener));
                }
            } else {
                LocationProvider other = provider;
                if (other != null && other.isAvailable()) {
                    LocationManager locationManager = other.locationManager;
                    if (locationManager != null) {
                        LocationUpdateListener locationListener = other.listener;
                        if (locationListener != null) {
                            locationManager.removeUpdates(locationListener);
                        }
                    }
                }
            }
        }
    }

    static {
        OaidProvider provider = new OaidProvider(4, 0);
        Companion = provider;
        requests = new ArrayList();
    }
}
