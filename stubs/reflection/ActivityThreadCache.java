// Stand-in for the device-identifier helpers (no registry serves them): the cached reflected
// ActivityThread.currentApplication method, which app.identity.OaidProvider looks up and stores.
package reflection;

import java.lang.reflect.Method;

public final class ActivityThreadCache {
    public static Method currentApplicationMethod;

    private ActivityThreadCache() {
    }
}
