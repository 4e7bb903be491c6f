/*
 * kind decides how adapter is cast. Only kind 1 does anything, and every other kind ignores the
 * change.
 */
package app.privatedata;

import android.widget.CompoundButton;

import app.caldabex.ImportItemAdapter;

/**
 * A row's check box, told apart by kind. Kind 1: the import's file list; the item joins or leaves
 * the adapter's selection, and the save button follows it.
 */
public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object adapter;
    public final PrivateDataItem item;
    public final int kind;

    public ItemCheckedChangeListener(Object adapter, PrivateDataItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            case 1: {
                ImportItemAdapter importAdapter = (ImportItemAdapter) adapter;
                // Removing first and then adding on check keeps the item in the list at most once.
                // A re-check moves it to the end, and an uncheck leaves it removed.
                importAdapter.selectedItems.remove(item);
                if (checked) {
                    importAdapter.selectedItems.add(item);
                }
                // The whole selection is handed on after every change, even when it has become
                // empty.
                importAdapter.listener.updateSaveButton(importAdapter.selectedItems);
                return;
            }
            default:
                return;
        }
    }
}
