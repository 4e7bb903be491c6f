/*
 * Handles a click on one of the widget's action buttons, with the action code given at
 * construction choosing the branch. Each branch reads the widget's current actionListener at click
 * time, casts it to ItemActionListener and uses its screenType to pick the host activity: 0 means
 * PrivateDataActivity and any other value means PrivateDataDetailActivity. Codes 0 and 1 act only
 * on the detail screen. Code 2 shows a dialog with a RenameCallback when exactly one item is
 * selected. Any other code shows a confirmation dialog for a non-empty selection and hands that
 * selection to a ListDialogListener.
 */
package app.privatedata.actions;

import app.media.task.LoadMoveTargetsCoroutine;
import app.media.task.PrivateDataDetailLambda;
import app.media.task.PrivateDataFolderPickerLambda;
import app.media.task.PrivateDataDetailViewModel;

import kotlin.collections.EmptyList;

import android.view.View;

import app.sync.BaseActivity;
import app.ui.DialogUtils;

import com.valtedex.hidden.R;
import com.valtedex.hidden.ui.activity.private_data.PrivateDataActivity;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;
import com.valtedex.hidden.ui.widget.WidgetPrivateDataActionButtons;

import app.privatedata.RenameCallback;
import app.privatedata.FolderAdapter;
import app.privatedata.ItemActionListener;
import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PrivateDataActionClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select their own branches, and any other value falls to the default branch.
     */
    public final int action;

    public final WidgetPrivateDataActionButtons buttons;

    public PrivateDataActionClickListener(WidgetPrivateDataActionButtons buttons, int action) {
        this.action = action;
        this.buttons = buttons;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                // Fails fast if buttons is null, before its listener is read.
                Intrinsics.checkNotNullParameter(this.buttons, "this$0");
                // Read on every click, so a listener set after construction is used. A null
                // listener makes the click do nothing.
                OnActionButtonClickListener listener = this.buttons.actionListener;
                if (listener != null) {
                    // The cast assumes an ItemActionListener, and any other implementation throws
                    // ClassCastException.
                    ItemActionListener itemListener = (ItemActionListener) listener;
                    // Screen type 0 ignores this action.
                    switch (itemListener.screenType) {
                        case 0:
                            break;
                        default: {
                            PrivateDataDetailActivity activity = (PrivateDataDetailActivity) itemListener.activity;
                            // What the popup runs comes from code 3 passed to
                            // PrivateDataDetailLambda, and the popup receives it as its callback.
                            PrivateDataDetailLambda startExport = new PrivateDataDetailLambda(activity, 3);
                            Intrinsics.checkNotNullParameter(activity, "context");
                            PopupInfo options = new PopupInfo();
                            // The popup opens with the soft input shown, and neither the back key
                            // nor a touch outside dismisses it.
                            options.autoOpenSoftInput = Boolean.TRUE;
                            options.dismissOnBackPressed = options.dismissOnTouchOutside = Boolean.FALSE;
                            ActionPopup popup = new ActionPopup(activity);
                            // Callback and options must be set before show() so that the popup
                            // opens with them.
                            popup.callback = startExport;
                            popup.popupInfo = options;
                            popup.show();
                            break;
                        }
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.buttons, "this$0");
                OnActionButtonClickListener listener = this.buttons.actionListener;
                if (listener != null) {
                    ItemActionListener itemListener = (ItemActionListener) listener;
                    switch (itemListener.screenType) {
                        case 0:
                            break;
                        default: {
                            PrivateDataDetailActivity activity = (PrivateDataDetailActivity) itemListener.activity;
                            FolderAdapter adapter = activity.adapter;
                            List selected;
                            // A missing adapter or selection list counts as empty, and an empty
                            // selection ends the click with nothing launched.
                            if (adapter == null || (selected = adapter.selectedItems) == null) {
                                selected = EmptyList.INSTANCE;
                            }
                            if (selected.isEmpty()) {
                                break;
                            }
                            PrivateDataDetailViewModel viewModel = activity.viewModel;
                            // An unset viewModel raises Kotlin's
                            // UninitializedPropertyAccessException, so the throw null after it is
                            // never reached.
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            MediaType fileType = activity.mediaType;
                            String folderPath = activity.folderPath;
                            // The selection list is handed over by reference together with code 1,
                            // for use once the folders are loaded.
                            PrivateDataFolderPickerLambda onFoldersLoaded = new PrivateDataFolderPickerLambda(activity, selected, 1);
                            Intrinsics.checkNotNullParameter(fileType, "fileType");
                            Intrinsics.checkNotNullParameter(folderPath, "excludeFolderPath");
                            // Launches the folder loading on the IO dispatcher, passing the media
                            // type and the current folder as excludeFolderPath. Its result goes to
                            // onFoldersLoaded.
                            viewModel.launch(Dispatchers.getIO(),
                                    new LoadMoveTargetsCoroutine(activity, fileType, viewModel, folderPath, null, onFoldersLoaded));
                            break;
                        }
                    }
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.buttons, "this$0");
                OnActionButtonClickListener listener = this.buttons.actionListener;
                if (listener != null) {
                    ItemActionListener itemListener = (ItemActionListener) listener;
                    // Screen type and host are read once and shared by both screen branches.
                    int screenType = itemListener.screenType;
                    BaseActivity host = itemListener.activity;
                    switch (screenType) {
                        case 0: {
                            PrivateDataActivity activity = (PrivateDataActivity) host;
                            FolderAdapter adapter = activity.adapter;
                            ArrayList selected;
                            // A missing adapter or list becomes a new empty list, which then fails
                            // the single-item check.
                            if (adapter == null || (selected = adapter.selectedItems) == null) {
                                selected = new ArrayList<>();
                            }
                            // Exactly one item must be selected, so zero items or several do
                            // nothing.
                            if (selected.size() != 1) {
                                break;
                            }
                            // The dialog's input is prefilled with the selected item's name, and
                            // RenameCallback receives the same list with code 0 for this screen.
                            DialogUtils.showMessageDialog(activity, "\u91cd\u547d\u540d", null, 0, 0,
                                    "\u8bf7\u8f93\u5165\u65b0\u540d\u79f0", ((PrivateDataItem) selected.get(0)).name,
                                    new RenameCallback(selected, activity, 0), 156);
                            break;
                        }
                        default: {
                            PrivateDataDetailActivity activity = (PrivateDataDetailActivity) host;
                            FolderAdapter adapter = activity.adapter;
                            ArrayList selected;
                            if (adapter == null || (selected = adapter.selectedItems) == null) {
                                selected = new ArrayList<>();
                            }
                            if (selected.size() != 1) {
                                break;
                            }
                            // Same dialog as on screen type 0. Only the activity type and
                            // RenameCallback code 1 differ.
                            DialogUtils.showMessageDialog(activity, "\u91cd\u547d\u540d", null, 0, 0,
                                    "\u8bf7\u8f93\u5165\u65b0\u540d\u79f0", ((PrivateDataItem) selected.get(0)).name,
                                    new RenameCallback(selected, activity, 1), 156);
                            break;
                        }
                    }
                }
                return;
            }
            // Reached for any action code other than 0, 1 and 2.
            default: {
                Intrinsics.checkNotNullParameter(this.buttons, "this$0");
                OnActionButtonClickListener listener = this.buttons.actionListener;
                if (listener != null) {
                    ItemActionListener itemListener = (ItemActionListener) listener;
                    int screenType = itemListener.screenType;
                    BaseActivity host = itemListener.activity;
                    switch (screenType) {
                        case 0: {
                            PrivateDataActivity activity = (PrivateDataActivity) host;
                            FolderAdapter adapter = activity.adapter;
                            Collection selected;
                            if (adapter == null || (selected = adapter.selectedItems) == null) {
                                selected = new ArrayList<>();
                            }
                            // The confirmation appears only for a non-empty selection, and the
                            // activity's red and theme colors are passed into the dialog.
                            if (!selected.isEmpty()) {
                                DialogUtils.showConfirmDialog(activity, null,
                                        "\u5220\u9664\u6570\u636e\u5c06\u65e0\u6cd5\u6062\u590d\uff0c\u60a8\u786e\u5b9a\u8981\u5220\u9664\u5417\uff1f",
                                        activity.getColor(R.color.red), null, null,
                                        activity.getColor(R.color.theme_color), null,
                                        new androidx.fragment.app.ListDialogListener(activity, 1, selected), 946);
                            }
                            break;
                        }
                        default: {
                            PrivateDataDetailActivity activity = (PrivateDataDetailActivity) host;
                            FolderAdapter adapter = activity.adapter;
                            Collection selected;
                            if (adapter == null || (selected = adapter.selectedItems) == null) {
                                selected = new ArrayList<>();
                            }
                            // Same check and dialog as on screen type 0, but the listener is built
                            // with the detail activity and code 2.
                            if (!selected.isEmpty()) {
                                DialogUtils.showConfirmDialog(activity, null,
                                        "\u5220\u9664\u6570\u636e\u5c06\u65e0\u6cd5\u6062\u590d\uff0c\u60a8\u786e\u5b9a\u8981\u5220\u9664\u5417\uff1f",
                                        activity.getColor(R.color.red), null, null,
                                        activity.getColor(R.color.theme_color), null,
                                        new androidx.fragment.app.ListDialogListener(activity, 2, selected), 946);
                            }
                            break;
                        }
                    }
                }
                return;
            }
        }
    }
}
