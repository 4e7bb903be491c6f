/*
 * Click handler for the import screen whose behaviour is fixed by the mode given at construction.
 * Mode 0 only finishes the activity. Any other mode launches an ImportCoroutine on the view
 * model's IO dispatcher with the start type, the adapter's current selection and the target folder
 * path. That coroutine is given ImportResultCallback in mode 0, which reports the outcome with
 * toasts or a confirm dialog.
 */
package app.caldabex;

import android.view.View;

import com.valtedex.hidden.ui.activity.private_data_import_files.CaldaBexFilesActivity;

import app.privatedata.MediaType;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ImportClickListener implements View.OnClickListener {
    public final int mode;
    public final CaldaBexFilesActivity activity;

    public ImportClickListener(CaldaBexFilesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 closes the screen, any other mode imports the selected items.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        CaldaBexFilesActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ImportViewModel viewModel = activity.viewModel;
                // A null viewModel means the activity's field was never assigned; this throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                MediaType startType = activity.startType;
                ImportItemAdapter adapter = activity.adapter;
                // The adapter's own selection list object is passed on, not a copy; if the adapter
                // does not exist yet, an empty list is used, so the import still launches with
                // nothing selected.
                ArrayList selectedItems = adapter != null ? adapter.selectedItems : null;
                if (selectedItems == null) {
                    selectedItems = new ArrayList();
                }
                viewModel.launch(Dispatchers.getIO(), new ImportCoroutine(viewModel, activity, startType, selectedItems, activity.toFolderPath, false, new ImportResultCallback(activity, 0)));
                return;
        }
    }
}
