/*
 * A holder fixed at construction that lets the listener reach the LocationService that created it.
 */
package app.data;

/**
 * Hands the service to the location listener that LocationService.startUpdates registers.
 */
public final class LocationOwner {
    public final LocationService service;

    public LocationOwner(LocationService service) {
        this.service = service;
    }
}
