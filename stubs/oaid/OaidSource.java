// Stand-in for the device-identifier helpers (no registry serves them): a source of the device's
// OAID, which app.identity.OaidProvider implements.
package oaid;

import android.content.Context;

public interface OaidSource {
    /** The device's OAID, or null when this source has none. */
    String getOaid(Context context);
}
