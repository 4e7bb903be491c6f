/*
 * Receives content-change notifications and routes them to one owner chosen by type: 0 for a
 * CursorAdapter, 2 for a Loader, 1 for a FontMetadataLoader. Each constructor builds its Handler
 * on the calling thread, so that thread needs a Looper, and notifications are delivered through
 * that Handler.
 */
package R;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import U.FontMetadataLoader;

import androidx.loader.content.Loader;

public final class CursorChangeObserver extends ContentObserver {
    public final int type;
    public final Object owner;

    public CursorChangeObserver(CursorAdapter cursorAdapter) {
        super(new Handler());
        this.type = 0;
        this.owner = cursorAdapter;
    }

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications() {
        // Types 0 and 2 also accept notifications flagged as self changes.
        switch (this.type) {
            case 0:
            case 2:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        switch (this.type) {
            case 0:
                CursorAdapter cursorAdapter = (CursorAdapter) this.owner;
                // Requeries only when autoRequery is set and the cursor is open; a false result
                // from requery marks the adapter's data invalid.
                if (cursorAdapter.autoRequery) {
                    Cursor cursor = cursorAdapter.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        cursorAdapter.dataValid = cursorAdapter.cursor.requery();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((Loader) this.owner).getClass();
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        switch (this.type) {
            case 1:
                ((FontMetadataLoader) this.owner).reload();
                return;
            default:
                // For types 0 and 2 the base method forwards to the one-argument onChange above.
                super.onChange(selfChange, uri);
                return;
        }
    }

    public CursorChangeObserver(Loader source) {
        super(new Handler());
        this.type = 2;
        this.owner = source;
    }
}
