/*
 * The adapter's selector must be an ItemActionListener. Its screenType decides which activity gets
 * selectionMode set. The pressed item is then added to adapter.selectedItems, and the listener is
 * told about the new selection.
 */
package app.privatedata;

import android.view.View;

import com.valtedex.hidden.ui.activity.private_data.PrivateDataActivity;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;

/**
 * A long press starts selection mode on the tile's screen and selects the tile when it can be
 * selected (a user folder or a file, types 1 and 2).
 */
public final class FolderLongClickListener implements View.OnLongClickListener {
    public final FolderAdapter adapter;
    public final PrivateDataItem item;
    public final int position;

    public FolderLongClickListener(FolderAdapter adapter, PrivateDataItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Because of this cast, any other FolderSelector makes a long press throw
        // ClassCastException.
        ItemActionListener listener = (ItemActionListener) adapter.getSelector();
        // 0 means the folder list, and every other value is treated as the detail screen.
        if (listener.screenType == 0) {
            PrivateDataActivity activity = (PrivateDataActivity) listener.activity;
            activity.selectionMode = true;
            activity.updateSelectionUi();
        } else {
            PrivateDataDetailActivity activity = (PrivateDataDetailActivity) listener.activity;
            activity.selectionMode = true;
            activity.updateSelectionUi();
        }
        // Items of other types still turn selection mode on but are never added. The contains
        // check stops a second long press from adding a duplicate.
        if ((item.type == 1 || item.type == 2) && !adapter.selectedItems.contains(item)) {
            adapter.selectedItems.add(item);
        }
        // The listener is told even when nothing was added, so rename availability is recomputed
        // on every long press.
        listener.onSelectionChanged(adapter.selectedItems);
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
