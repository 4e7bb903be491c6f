// Stand-in for the device-identifier helpers (vendor OAID code for phones; no registry serves it):
// reads the phone's ids from its id content provider and keeps the OAID. It is supported only
// when that provider is installed, which it is not on this host.
package vivo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class VivoIdManager {
    static final String AUTHORITY = "com.vivo.vms.IdProvider";

    public static VivoIdManager instance;
    public static Context context;
    public static boolean supported;
    /** The last OAID read, or null. */
    public static String oaid;
    /** Watches the provider once the OAID was asked for; set by the caller. */
    public static IdObserver observer;

    private VivoIdManager() {
    }

    public static synchronized VivoIdManager getInstance(Context ctx) {
        if (instance == null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            supported = context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
            instance = new VivoIdManager();
        }
        return instance;
    }

    /** Type 0 reads the OAID into oaid. pkg would name an app for an app's own id: no caller asks. */
    public static void query(int type, String pkg) {
        if (type != 0 || context == null) {
            return;
        }
        Uri uri = Uri.parse("content://" + AUTHORITY + "/IdentifierId/OAID");
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("value");
                oaid = column < 0 ? null : cursor.getString(column);
            }
        } catch (RuntimeException e) {
            // The provider went away or refused the query: the stored id stays as it was.
        }
    }
}
