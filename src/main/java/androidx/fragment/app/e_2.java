package androidx.fragment.app;

import app.caldabex.ActivityFinishCoroutine;
import app.caldabex.DeleteCoroutine;
import app.privatedata.PrivateDataItem;
import app.ui.DialogConfirmListener;

import com.valtedex.hidden.ui.activity.private_data_import_files.CaldaBexFilesActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's confirm-dialog answers that carry an owner (b) and a list (c), told apart by kind.
 * Kind 3: the import succeeded; cancel ("删除") deletes the imported originals from the device's
 * media, then closes the screen with OK; confirm ("保留") keeps them and closes it with OK.
 */
public final class e_2 implements DialogConfirmListener {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(Object b, int a, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void onConfirmed(boolean confirmed) {
        switch (a) {
            case 3: {
                CaldaBexFilesActivity activity = (CaldaBexFilesActivity) b;
                if (confirmed) {
                    activity.setResult(-1);
                    activity.finish();
                    return;
                }
                // c holds the import's (item, imported, message) results, all imported.
                List<PrivateDataItem> items = new ArrayList<>();
                for (Object result : (List) c) {
                    items.add((PrivateDataItem) ((Triple) result).getFirst());
                }
                activity.viewModel.launchInScope(Dispatchers.getIO(), new DeleteCoroutine(activity.viewModel, activity, items, new ActivityFinishCoroutine(activity, null)));
                return;
            }
            default:
                return;
        }
    }
}
