// Stand-in for the device-identifier helpers (vendor OAID code for phones; no registry serves it):
// reports whether the phone's OAID content provider is installed, keeps the cache of its answer and
// reads its rows. On this host the provider does not exist, so it reports unsupported.
package meizu;

import android.content.Context;
import android.database.Cursor;

public final class MeizuIdHelper {
    private static final String AUTHORITY = "com.meizu.flyme.openidsdk";
    private static MeizuIdHelper instance;

    public final OaidCache cache = new OaidCache();
    private Boolean supported;

    public static synchronized MeizuIdHelper getInstance() {
        if (instance == null) {
            instance = new MeizuIdHelper();
        }
        return instance;
    }

    /** True when the provider is installed; the answer is kept until force asks again. */
    public synchronized boolean isSupported(Context context, boolean force) {
        if (supported == null || force) {
            supported = context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
        }
        return supported;
    }

    /** Forgets the kept answer of isSupported and the cached id. */
    public synchronized void reset(Context context) {
        supported = null;
        cache.oaid = null;
        cache.expiresAt = 0;
    }

    /** Reads the first row: its value, code and expiresAt columns (a missing column reads as empty). */
    public static OaidResult parse(Cursor cursor) {
        OaidResult result = new OaidResult();
        if (cursor.moveToFirst()) {
            int value = cursor.getColumnIndex("value");
            int code = cursor.getColumnIndex("code");
            int expiresAt = cursor.getColumnIndex("expiresAt");
            result.value = value < 0 ? null : cursor.getString(value);
            result.code = code < 0 ? 0 : cursor.getInt(code);
            result.expiresAt = expiresAt < 0 ? 0 : cursor.getLong(expiresAt);
        }
        return result;
    }
}
