/*
 * Handles the results and dialog choices of the private data detail screen through one callback
 * class whose kind picks the behaviour. invoke sends kinds 0, 1 and 2 a List for onListResult and
 * every other kind a Boolean for onConfirmed, so the argument type must match the kind or the cast
 * fails. Kind 0 refreshes the adapter, kind 1 restores the selection, and kind 2 reports deletion
 * results and reloads. Kind 3 starts an export of the selected files, and any other kind saves the
 * no-warning setting and opens the import folders screen.
 */
package app.media.task;

import android.app.Activity;

import app.privatedata.FolderAdapter;
import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;
import settings.AppSettings;
import app.dialog.ProgressActivity;

import com.valtedex.hidden.app.MyApp;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;
import com.valtedex.hidden.ui.activity.private_data_import_folders.CaldaBexFoldersActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PrivateDataDetailLambda extends Lambda implements Function1 {
    public final int kind;
    public final PrivateDataDetailActivity activity;

    public PrivateDataDetailLambda(PrivateDataDetailActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Only kinds 0, 1 and 2 reach this method from invoke, so its default branch serves kind 2.
     */
    public final void onListResult(List list) {
        int kind = this.kind;
        PrivateDataDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    FolderAdapter adapter = activity.adapter;
                    if (adapter != null) {
                        // Nothing happens when the adapter is not yet set.
                        adapter.submitItems(list);
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    SelectableFileAdapter adapter = activity.adapter;
                    if (adapter != null) {
                        ArrayList selected = adapter.selectedItems;
                        // The old selection is cleared first, so afterwards it holds exactly the
                        // matched items. Matching uses path, type and isFile rather than
                        // identity because the given items may be different instances.
                        selected.clear();
                        // Re-select the adapter's own instances that match the given items
                        outer: for (PrivateDataItem item : (List<PrivateDataItem>) list) {
                            for (PrivateDataItem candidate : (List<PrivateDataItem>) adapter.items) {
                                // If a given item has no match in adapter.items, the inner loop
                                // ends and the exception below is thrown. Any earlier matches have
                                // already been added to the selection by then.
                                if (Intrinsics.areEqual(candidate.path, item.path) && candidate.type == item.type && candidate.isFile == item.isFile) {
                                    selected.add(candidate);
                                    // The adapter is redrawn once for each matched item, not once
                                    // at the end.
                                    adapter.notifyDataSetChanged();
                                    continue outer;
                                }
                            }
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                // Each element is read as a Pair whose second value is the Boolean success flag of
                // one deletion.
                if (!list.isEmpty()) {
                    boolean allDeleted = true;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (!(Boolean) ((Pair) iterator.next()).getSecond()) {
                            allDeleted = false;
                            break;
                        }
                    }
                    // For example, flags true,false give allDeleted false and anyDeleted true, so
                    // the partial-failure toast shows. Flags false,false show the total-failure
                    // toast, and all true shows no toast.
                    if (!allDeleted) {
                        // Partial failure if at least one deletion succeeded
                        boolean anyDeleted = false;
                        Iterator iterator1 = list.iterator();
                        while (iterator1.hasNext()) {
                            if ((Boolean) ((Pair) iterator1.next()).getSecond()) {
                                anyDeleted = true;
                                break;
                            }
                        }
                        ProgressActivity.showToast(activity, anyDeleted ? "部分文件删除失败！" : "删除失败！");
                    }
                }
                // The result is set and the list reloaded for any list, including an empty one or
                // one where every deletion failed.
                activity.setResult(Activity.RESULT_OK);
                activity.loadData();
                return;
        }
    }

    /**
     * checked is the choice from the confirmation dialog. Kind 3 passes it to the export, and any other
     * kind stores it as the no-warning setting.
     */
    public final void onConfirmed(boolean checked) {
        int kind = this.kind;
        PrivateDataDetailActivity activity = this.activity;
        switch (kind) {
            case 3:
                {
                    FolderAdapter adapter = activity.adapter;
                    List files;
                    // A missing adapter counts as no selection, so the export is then skipped.
                    if (adapter == null || (files = adapter.selectedItems) == null) {
                        files = EmptyList.INSTANCE;
                    }
                    if (!files.isEmpty()) {
                        PrivateDataDetailViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            // Throws if the activity has not set its view model yet.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        MediaType mediaType = activity.mediaType;
                        PrivateDataResultLambda callback = new PrivateDataResultLambda(activity, 0);
                        Intrinsics.checkNotNullParameter(mediaType, "fileType");
                        // The export runs on the IO dispatcher. Its results come back through
                        // PrivateDataResultLambda kind 0, which toasts on failures and reloads the
                        // list.
                        viewModel.launch(Dispatchers.getIO(), new ExportFilesContinuation(viewModel, activity, mediaType, files, checked, callback, null));
                    }
                    return;
                }
            default:
                {
                    MyApp app = MyApp.instance;
                    AppSettings.ensureInitialized();
                    // The choice is saved first; then the import folders screen starts with this
                    // screen's media type, folder name and folder path.
                    AppSettings.getStore().put(checked, "isNoWarningWhenImportData");
                    CaldaBexFoldersActivity.companion.startPrivateDataActivity(activity, activity.mediaType, activity.folderName, activity.folderPath, 333);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 1 and 2 make the same call as kind 0; the switch inside onListResult tells them
        // apart.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                onListResult((List) value);
                return unit;
            case 1:
                onListResult((List) value);
                return unit;
            case 2:
                onListResult((List) value);
                return unit;
            case 3:
                onConfirmed(((Boolean) value).booleanValue());
                return unit;
            default:
                onConfirmed(((Boolean) value).booleanValue());
                return unit;
        }
    }
}
