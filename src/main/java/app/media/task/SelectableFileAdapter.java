/*
 * A FolderAdapter that keeps its own reference to the item list passed in and returns the
 * constructor's listener from getSelector.
 */
package app.media.task;

import app.privatedata.FolderAdapter;
import app.privatedata.ItemActionListener;
import app.privatedata.ItemSelector;

import java.util.ArrayList;
import java.util.List;

public final class SelectableFileAdapter extends FolderAdapter {
    /**
     * The same list object that is handed to the superclass.
     */
    public final List files;
    public final ItemSelector listener;

    @Override
    public final ItemSelector getSelector() {
        return listener;
    }

    public SelectableFileAdapter(ArrayList items, ItemActionListener listener) {
        super(items, listener);
        this.files = items;
        this.listener = listener;
    }
}
