// Stand-in for the device-identifier helpers (vendor OAID code for phones; no registry serves it):
// watches the phone's id provider and reads the id of its type again when it changes.
package vivo;

import android.database.ContentObserver;

public final class IdObserver extends ContentObserver {
    private final int type;

    /** manager is the one VivoIdManager, whose static query reads the id again. */
    public IdObserver(VivoIdManager manager, int type) {
        super(null);
        this.type = type;
    }

    @Override
    public void onChange(boolean selfChange) {
        VivoIdManager.query(type, null);
    }
}
