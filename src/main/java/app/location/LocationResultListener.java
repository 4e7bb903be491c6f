package app.location;

/**
 * The listener a pending LocationRequest holds; LocationService never calls it.
 */
public interface LocationResultListener {
}
