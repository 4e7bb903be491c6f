/*
 * Implementations receive the adapter's live selection list, not a copy.
 */
package app.privatedata;

import java.util.ArrayList;

/** Told whenever the selection of a FolderAdapter changes. */
public interface ItemSelector {
    void onSelectionChanged(ArrayList selected);
}
