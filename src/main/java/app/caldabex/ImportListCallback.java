/*
 * One-argument callback that applies a list of PrivateDataItem to the activity's adapter, with
 * behaviour chosen by the mode given at construction. Mode 0 replaces the displayed list. It
 * clears the selection, tells the save-button controller (so the button is hidden), swaps in the
 * new items and redraws. Other modes rebuild the selection from the given items. Both modes do
 * nothing while the activity has no adapter.
 */
package app.caldabex;

import com.valtedex.hidden.ui.activity.private_data_import_files.CaldaBexFilesActivity;

import app.privatedata.PrivateDataItem;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportListCallback extends Lambda implements Function1 {
    public final int mode;
    public final CaldaBexFilesActivity activity;

    public ImportListCallback(CaldaBexFilesActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    public final void handleList(List list) {
        int mode = this.mode;
        CaldaBexFilesActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "it");
                ImportItemAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.selectedItems.clear();
                    // The controller is called with the selection already emptied, so it hides the
                    // save button before the new items appear.
                    adapter.listener.updateSaveButton(adapter.selectedItems);
                    adapter.items.clear();
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                ImportItemAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.selectedItems.clear();
                    // Select the adapter's own instance of every given item; each one must be present.
                    Iterator selectedIterator = list.iterator();
                    // Adding the matching candidate rather than the given item keeps selectedItems
                    // pointing at the adapter's instances. A given item with the same path, type
                    // and isFile as a listed item selects that listed item, and only the first
                    // match is used; the same item given twice is added twice.
                    outer:
                    while (selectedIterator.hasNext()) {
                        PrivateDataItem selected = (PrivateDataItem) selectedIterator.next();
                        Iterator itemIterator = adapter.items.iterator();
                        while (itemIterator.hasNext()) {
                            PrivateDataItem candidate = (PrivateDataItem) itemIterator.next();
                            if (Intrinsics.areEqual(candidate.path, selected.path) && candidate.type == selected.type && candidate.isFile == selected.isFile) {
                                adapter.selectedItems.add(candidate);
                                // A full redraw is requested once per match, so selecting n items
                                // triggers n notifications.
                                adapter.notifyDataSetChanged();
                                continue outer;
                            }
                        }
                        // An item with no match aborts with NoSuchElementException; the matches
                        // found up to then stay selected because the list was cleared only at the
                        // start.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                return;
            }
        }
    }

    @Override // Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; the mode only matters inside handleList.
        switch (this.mode) {
            case 0:
                handleList((List) value);
                return unit;
            default:
                handleList((List) value);
                return unit;
        }
    }
}
