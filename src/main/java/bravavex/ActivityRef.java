/*
 * Wraps the folders activity so that FolderAdapter can hold it as its listener.
 */
package bravavex;

import com.valtedex.hidden.ui.activity.private_data_import_folders.CaldaBexFoldersActivity;

public final class ActivityRef {

    public final CaldaBexFoldersActivity activity;

    public ActivityRef(CaldaBexFoldersActivity activity) {
        this.activity = activity;
    }
}
