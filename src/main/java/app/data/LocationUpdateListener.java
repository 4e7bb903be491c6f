/*
 * Location callback that keeps LocationService.lastLocation as one shared Location, copying each
 * fix's latitude, longitude, altitude and extras into it. It decides whether the fix is news, and
 * if it is, or if the service is restarting, it calls releaseIfIdle on the owner's service. The
 * provider-state callbacks only check their argument.
 */
package app.data;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateListener implements LocationListener {
    public final LocationOwner owner;

    public LocationUpdateListener(LocationOwner locationOwner) {
        this.owner = locationOwner;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        Location previous;
        Bundle bundle;
        Intrinsics.checkNotNullParameter(location, "location");
        LocationService locationService = this.owner.service;
        locationService.getClass();
        // Starts true: a fix is reported unless it matches the stored one in both position and
        // extras.
        boolean notify = true;
        boolean changed;
        // The first fix is stored by reference and counts as changed.
        if (LocationService.lastLocation == null) {
            LocationService.lastLocation = location;
            changed = true;
        } else {
            changed = false;
        }

        previous = LocationService.lastLocation;
        Intrinsics.checkNotNull(previous);
        // Any difference in latitude, longitude or altitude marks a change; for example, a stored
        // 30.0, 120.0, 0 and a new 30.0, 120.5, 0 differ in longitude.
        if (!(previous.getLatitude() == location.getLatitude() && LocationService.lastLocation.getLongitude() == location.getLongitude() && LocationService.lastLocation.getAltitude() == location.getAltitude())) {
            changed = true;
        }
        // Same position: only notify when the extras differ
        if (!changed) {
            try {
                previous = LocationService.lastLocation;
                Intrinsics.checkNotNull(previous);
                bundle = previous.getExtras();
                // Extras are compared by their string forms, so two null bundles match, and so do
                // bundles that print alike.
                if (Intrinsics.areEqual(String.valueOf(bundle), String.valueOf(location.getExtras()))) {
                    notify = false;
                }
            } catch (Exception e) {
                // A failure here leaves notify true, so the fix is still reported.
                e.printStackTrace();
            }
        }

        // Values are copied into the existing object instead of swapping the reference, so anyone
        // holding lastLocation sees the new fix.
        previous = LocationService.lastLocation;
        Intrinsics.checkNotNull(previous);
        previous.setLatitude(location.getLatitude());
        previous = LocationService.lastLocation;
        Intrinsics.checkNotNull(previous);
        previous.setLongitude(location.getLongitude());
        previous = LocationService.lastLocation;
        Intrinsics.checkNotNull(previous);
        previous.setAltitude(location.getAltitude());
        previous = LocationService.lastLocation;
        Intrinsics.checkNotNull(previous);
        bundle = location.getExtras();
        previous.setExtras(bundle);
        // Clearing restarting before calling releaseIfIdle makes the forced pass happen only once.
        if (notify || locationService.restarting) {
            locationService.restarting = false;
            locationService.releaseIfIdle();
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }
}
