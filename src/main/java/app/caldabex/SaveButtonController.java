/*
 * Shows the activity's save button when the selection has at least one item and hides it with GONE
 * when it is empty. Either branch throws UninitializedPropertyAccessException if the activity's
 * binding has not been assigned yet.
 */
package app.caldabex;

import android.view.View;

import com.valtedex.hidden.databinding.ActivityCaldaBexFilesBinding;
import com.valtedex.hidden.ui.activity.private_data_import_files.CaldaBexFilesActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SaveButtonController {
    public final CaldaBexFilesActivity activity;

    public SaveButtonController(CaldaBexFilesActivity activity) {
        this.activity = activity;
    }

    public final void updateSaveButton(ArrayList selectedItems) {
        // A null list fails here before the binding is touched.
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        CaldaBexFilesActivity activity = this.activity;
        if (!selectedItems.isEmpty()) {
            ActivityCaldaBexFilesBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ivBtnSave.setVisibility(View.VISIBLE);
            return;
        }
        ActivityCaldaBexFilesBinding binding = activity.binding;
        if (binding != null) {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            binding.ivBtnSave.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
