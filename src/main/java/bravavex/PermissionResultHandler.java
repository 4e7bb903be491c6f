/*
 * Receives a permission request's result for the folders activity. In mode 0, a grant starts the
 * folder load on the IO dispatcher through the activity's view model. Other modes always show the
 * toast and finish the activity, whatever the grant.
 */
package bravavex;

import androidx.fragment.app.AnswerCallback;

import com.valtedex.hidden.ui.activity.private_data_import_folders.CaldaBexFoldersActivity;

import kotlin.Unit;

import app.dialog.ProgressActivity;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.privatedata.MediaType;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler extends Lambda implements Function2 {
    public final int mode;
    public final CaldaBexFoldersActivity activity;

    public PermissionResultHandler(CaldaBexFoldersActivity activity, int mode) {
        super(2);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The boolean granted is the grant flag. On a denial in any mode, the activity shows a toast and
     * closes itself.
     */
    public final void onResult(List permissions, boolean granted) {
        CaldaBexFoldersActivity activity = this.activity;
        // Mode 0 is the only branch that reads granted. The other branch finishes the activity
        // even when granted is true.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                if (granted) {
                    FolderViewModel viewModel = activity.viewModel;
                    // viewModel stays uninitialized until the activity assigns it; reaching this
                    // point before then throws UninitializedPropertyAccessException.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MediaType type = activity.startType;
                    AnswerCallback callback = new AnswerCallback(5, activity);
                    Intrinsics.checkNotNullParameter(type, "type");
                    // FolderLoadTask receives the activity, its startType, the view model and the
                    // callback, and runs on the IO dispatcher.
                    viewModel.launch(Dispatchers.getIO(), new FolderLoadTask(activity, type, viewModel, callback));
                } else {
                    ProgressActivity.showToast(activity, "\u672a\u83b7\u5f97\u6743\u9650\uff0c\u8bf7\u6388\u4e88\u6743\u9650\u540e\u518d\u8bd5\uff01");
                    activity.finish();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                ProgressActivity.showToast(activity, "\u672a\u83b7\u5f97\u6743\u9650\uff0c\u8bf7\u6388\u4e88\u6743\u9650\u540e\u518d\u8bd5\uff01");
                activity.finish();
                return;
        }
    }

    @Override
    public final Object invoke(Object permissions, Object granted) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                onResult((List) permissions, ((Boolean) granted).booleanValue());
                return unit;
            default:
                onResult((List) permissions, ((Boolean) granted).booleanValue());
                return unit;
        }
    }
}
