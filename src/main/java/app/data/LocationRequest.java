/*
 * One pending location request: its result listener and the active flag that releaseIfIdle checks.
 */
package app.data;

import app.location.LocationResultListener;

public final class LocationRequest {
    public boolean active;
    public LocationResultListener listener;
}
