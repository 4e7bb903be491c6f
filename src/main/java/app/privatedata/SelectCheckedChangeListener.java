/*
 * Listens on a tile's check box. A check adds the tile's item at most once, an uncheck removes it,
 * and then the adapter's selector receives the whole list.
 */
package app.privatedata;

import android.widget.CompoundButton;

/** Keeps FolderAdapter.selectedItems in step with a tile's check box and reports the change. */
public final class SelectCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FolderAdapter adapter;
    public final PrivateDataItem item;
    public final int kind;

    public SelectCheckedChangeListener(FolderAdapter adapter, PrivateDataItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // The contains check stops a repeated checked event from adding the item twice.
            if (!adapter.selectedItems.contains(item)) {
                adapter.selectedItems.add(item);
            }
        } else {
            adapter.selectedItems.remove(item);
        }
        // The selector is told on both paths, so an uncheck that leaves nothing selected still
        // updates rename availability.
        adapter.getSelector().onSelectionChanged(adapter.selectedItems);
    }
}
