/*
 * Two-argument callback whose role depends on the mode given at construction. Mode 0 receives the
 * import outcome: a done flag and a list of Triples whose second value is a per-file success flag.
 * If every file succeeded, it offers to delete the originals; otherwise it shows a partial or
 * total failure toast and sets RESULT_OK. Mode 1 receives a permission list and a granted flag; on
 * grant it loads the selectable media into the adapter, and on denial it shows a toast and
 * finishes. Any other mode always takes the denial path.
 */
package app.caldabex;

import android.app.Activity;
import android.view.Gravity;

import com.valtedex.hidden.R;
import com.valtedex.hidden.ui.activity.private_data_import_files.CaldaBexFilesActivity;

import app.dialog.ProgressActivity;
import app.ui.DialogUtils;

import java.util.Iterator;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class ImportResultCallback extends Lambda implements Function2 {
    public final int mode;
    public final CaldaBexFilesActivity activity;

    public ImportResultCallback(CaldaBexFilesActivity activity, int mode) {
        super(2);
        this.mode = mode;
        this.activity = activity;
    }

    public final void onPermissionResult(List permissions, boolean granted) {
        int mode = this.mode;
        CaldaBexFilesActivity activity = this.activity;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                if (granted) {
                    ImportViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Loads media of the start type from fromFolderPath on the IO dispatcher; the
                    // results go to ImportListCallback mode 0, which replaces the adapter's list.
                    viewModel.launch(Dispatchers.getIO(), new SelectMediaCoroutine(activity, activity.startType, viewModel, activity.fromFolderPath, new ImportListCallback(activity, 0)));
                } else {
                    // The toast asks the user to grant the permission and try again, and the
                    // screen is then closed.
                    ProgressActivity.showToast(activity, "未获得权限，请授予权限后再试！");
                    activity.finish();
                }
                return;
            // In this mode the granted flag is never read, so even a grant ends in the denial
            // toast and finish.
            default:
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                ProgressActivity.showToast(activity, "未获得权限，请授予权限后再试！");
                activity.finish();
                return;
        }
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                boolean done = ((Boolean) first).booleanValue();
                List list = (List) second;
                Intrinsics.checkNotNullParameter(list, "result");
                // When done is false, nothing is shown and no result is set.
                if (done) {
                    CaldaBexFilesActivity activity = this.activity;
                    // The second value of each result pair tells whether that file was imported.
                    Iterator resultIterator = list.iterator();
                    // The loop stops at the first entry whose success flag is false; if none is
                    // false, including when the list is empty, it reaches the success dialog. For
                    // example, [true, false] stops at the second entry; the rescan finds a true,
                    // so the partial-failure toast is shown. [false, false] finds no true and
                    // shows the total-failure toast.
                    while (true) {
                        if (resultIterator.hasNext()) {
                            if (!((Boolean) ((Triple) resultIterator.next()).getSecond()).booleanValue()) {
                                if (list.isEmpty()) {
                                    ProgressActivity.showToast(activity, "文件导入失败！");
                                } else {
                                    boolean anyImported = false;
                                    Iterator successIterator = list.iterator();
                                    while (successIterator.hasNext()) {
                                        if (((Boolean) ((Triple) successIterator.next()).getSecond()).booleanValue()) {
                                            anyImported = true;
                                            break;
                                        }
                                    }
                                    ProgressActivity.showToast(activity, anyImported ? "部分文件导入失败！" : "文件导入失败！");
                                }
                                // On failure the result is set to OK, but the activity is left
                                // open.
                                activity.setResult(Activity.RESULT_OK);
                                break;
                            }
                        } else {
                            // The success dialog says the import worked and asks whether to delete
                            // the original files from the phone's system storage, with Delete and
                            // Keep buttons. It warns that imported data stays on the device only
                            // and must be restored before uninstalling. The result list is handed
                            // to ListDialogListener.
                            DialogUtils.showConfirmDialog(activity, "导入成功", "文件导入成功！是否删除手机系统内的原始文件？\n\n注意：导入的资料只存储在您的设备上，不会上传服务器，如果您要卸载本应用，请务必先恢复相关文件，否则数据将无法恢复。", 0, "删除", "保留", activity.getColor(R.color.theme_color), Gravity.START, new androidx.fragment.app.ListDialogListener(activity, 3, list), 648);
                            break;
                        }
                    }
                }
                return unit;
            case 1:
                // Mode 1 expects the permission list first and the granted Boolean second; a
                // different order throws ClassCastException.
                onPermissionResult((List) first, ((Boolean) second).booleanValue());
                return unit;
            default:
                onPermissionResult((List) first, ((Boolean) second).booleanValue());
                return unit;
        }
    }
}
