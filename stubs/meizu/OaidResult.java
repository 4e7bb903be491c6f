// Stand-in for the device-identifier helpers (vendor OAID code for phones; no registry serves it):
// one answer of the OAID provider: the id, its result code (1000 is success) and its expiry time.
package meizu;

public final class OaidResult {
    public String value;
    public int code;
    public long expiresAt;
}
