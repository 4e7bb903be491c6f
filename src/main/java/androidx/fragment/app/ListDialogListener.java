/*
 * One object serves as both a confirm-dialog listener and a list-popup select listener. kind picks
 * what onConfirmed does, and owner and list are cast to the types that kind expects. Deletes and
 * the import clean-up run on the owner's view model over the IO dispatcher, and callbacks built
 * with the owning screen receive their outcome.
 */
package androidx.fragment.app;

import android.app.Activity;

import app.caldabex.ActivityFinishCoroutine;
import app.caldabex.DeleteCoroutine;
import app.media.task.PrivateDataDetailLambda;
import app.privatedata.DeleteItemsCoroutine;
import app.privatedata.PrivateDataCallback;
import app.privatedata.PrivateDataItem;
import app.ui.DialogConfirmListener;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtedex.hidden.ui.activity.private_data.PrivateDataActivity;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;
import com.valtedex.hidden.ui.activity.private_data_import_files.CaldaBexFilesActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's answers that carry an owner and a list, told apart by kind. Kinds 1 and 2:
 * the delete confirm of the folder list (1) and of the folder content (2); confirm deletes the
 * selection in list. Kind 4: the move's folder picker; the folder at the chosen row of list goes
 * to owner. Kind 3: the import succeeded; cancel ("删除") deletes the imported originals from the
 * device's media, then closes the screen with OK; confirm ("保留") keeps them and closes it with OK.
 */
public final class ListDialogListener implements DialogConfirmListener, OnSelectListener {
    public final int kind;
    public final Object owner;
    /**
     * Typed as Object because, depending on kind, it holds a selection, a folder list or the
     * import results.
     */
    public final Object list;

    public ListDialogListener(Object owner, int kind, Object list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void onConfirmed(boolean confirmed) {
        switch (kind) {
            case 1: {
                PrivateDataActivity activity = (PrivateDataActivity) owner;
                // A refusal does nothing and leaves the selection as it was.
                if (confirmed) {
                    // The selection is copied, so later changes to the screen's list do not change
                    // what the coroutine deletes. The last argument is 0 here and 1 in the content
                    // screen's branch, and PrivateDataCallback of kind 1 receives the outcome.
                    activity.viewModel.launch(Dispatchers.getIO(), new DeleteItemsCoroutine(activity.viewModel,
                            new ArrayList((List) list), new PrivateDataCallback(activity, 1), 0));
                }
                return;
            }
            case 2: {
                PrivateDataDetailActivity activity = (PrivateDataDetailActivity) owner;
                if (confirmed) {
                    // Works like case 1 but for the folder content: PrivateDataDetailLambda of
                    // kind 2 receives the outcome, and 1 is passed as the last argument.
                    activity.viewModel.launch(Dispatchers.getIO(), new DeleteItemsCoroutine(activity.viewModel,
                            new ArrayList((List) list), new PrivateDataDetailLambda(activity, 2), 1));
                }
                return;
            }
            case 3: {
                CaldaBexFilesActivity activity = (CaldaBexFilesActivity) owner;
                if (confirmed) {
                    // RESULT_OK is set before finish, so the caller reads the import as done.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    return;
                }
                // list holds the import's (item, imported, message) results, all imported.
                List<PrivateDataItem> items = new ArrayList<>();
                // Each entry must be a Triple whose first element is a PrivateDataItem, or the
                // cast throws; only those items are passed on to the delete.
                for (Object result : (List) list) {
                    items.add((PrivateDataItem) ((Triple) result).getFirst());
                }
                // Closing the screen is handed to DeleteCoroutine as an ActivityFinishCoroutine
                // instead of calling finish here.
                activity.viewModel.launch(Dispatchers.getIO(), new DeleteCoroutine(activity.viewModel, activity, items, new ActivityFinishCoroutine(activity, null)));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Reads neither kind nor text. owner must be a Function1 and list a List, and the entry at
     * position is passed to owner; a position outside the list throws IndexOutOfBoundsException.
     */
    @Override
    public final void onSelect(int position, String text) {
        ((Function1) owner).invoke(((List) list).get(position));
    }
}
