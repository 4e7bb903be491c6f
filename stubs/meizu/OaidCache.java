// Stand-in for the device-identifier helpers (vendor OAID code for phones; no registry serves it):
// the cached OAID of the provider that MeizuIdHelper checks, with the time it expires.
package meizu;

public final class OaidCache {
    /** The id asked for, passed as the provider query's one selection argument. */
    public String queryArg = "oaid";
    public String oaid;
    /** Milliseconds since the epoch; 0 means nothing cached yet. */
    public long expiresAt;
}
