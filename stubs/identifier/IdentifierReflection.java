// Stand-in for the device-identifier helpers (vendor OAID code for phones; no registry serves it):
// the reflected identifier provider of the phone's system. On a phone the vendor's code fills these
// from its system classes; this host has no such provider, so they stay null and the OAID is null.
package identifier;

import java.lang.reflect.Method;

public final class IdentifierReflection {
    public static Class<?> providerClass;
    public static Object provider;
    public static Method getOaidMethod;

    private IdentifierReflection() {
    }
}
