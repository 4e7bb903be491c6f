/*
 * Routes one click handler through six behaviors chosen by kind, with owner and arg cast to
 * different types in each case. Kind 0 confirms an EditTextPopup, 1 handles a FolderAdapter item
 * tap, 2 previews an ImportItemAdapter item, and 3 opens CaldaBexFilesActivity for a source
 * folder. Kind 4 runs a Snackbar action, and any other kind handles a BottomListPopupView item
 * tap. Callers must pair kind with matching owner and arg types, since every cast is unchecked and
 * a mismatch throws ClassCastException. No state is kept between clicks.
 */
package app.dialog2;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.DismissPopupAction;

import app.calculator.ActivityLauncher;
import app.media.task.SelectableFileAdapter;
import app.privatedata.ItemActionListener;
import app.privatedata.MediaType;
import app.privatedata.FolderAdapter;
import app.privatedata.PrivateDataItem;
import app.caldabex.ImportItemAdapter;
import app.caldabex.SaveButtonController;
import app.sync.BaseActivity;
import app.ui.DialogInputValidator;
import app.ui.DialogUtils;
import com.lxj.xpopup.impl.BottomListPopupView.ItemClickListener;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.xpopup.impl.BottomListPopupView;
import bravavex.ActivityRef;
import com.lxj.easyadapter.MultiItemTypeAdapter.OnItemClickListener;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import view.holder.ItemViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.valtedex.hidden.ui.activity.private_data.PrivateDataActivity;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;
import com.valtedex.hidden.ui.activity.private_data_import_files.CaldaBexFilesActivity;
import com.valtedex.hidden.ui.activity.private_data_import_folders.CaldaBexFoldersActivity;

import java.util.ArrayList;
import java.util.List;

// 按 kind 分派的点击处理
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * These fields have no fixed type; the casts in each case of onClick define their meaning for
     * that kind.
     */
    public final Object owner, arg;

    public MultiClickListener(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final EditText editText = (EditText) owner;
                final EditTextPopup popup = (EditTextPopup) arg;
                Intrinsics.checkNotNullParameter(popup, "this$0");
                // The text is read at click time, not when the popup was built.
                final String text = editText.getText().toString();
                final DismissPopupAction popupAction = new DismissPopupAction(4, popup);

                // The callback decides whether the popup closes: true dismisses it here and false
                // keeps it open. It also receives popupAction wrapping the popup. A null result
                // would throw when unboxed.
                if ((Boolean) popup.callback.invoke(Boolean.TRUE, text, popupAction)) {
                    try {
                        popup.dismiss();
                    } catch (Exception unused) {
                    }
                }
                return;
            }
            case 1: {
                final FolderAdapter adapter = (FolderAdapter) owner;
                PrivateDataItem item = (PrivateDataItem) arg;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                ItemActionListener selector = (ItemActionListener) adapter.getSelector();
                // screenType 0 means the host is a PrivateDataActivity; any other value means it
                // is a PrivateDataDetailActivity, as the casts below require.
                int mode = selector.screenType;
                List allItems = adapter.items;
                BaseActivity host = selector.activity;
                switch (mode) {
                    case 0: {
                        Intrinsics.checkNotNullParameter(allItems, "allItems");
                        int itemType = item.type;
                        // Item types -2, -1, 1 and 2 all open the detail screen with request code
                        // 331, 0 opens the new-folder name dialog, and any other type does
                        // nothing. For example, type -2 skips this block and reaches the launch
                        // after it.
                        if (itemType != -2) {
                            if (itemType == -1) {
                                PrivateDataActivity activity = (PrivateDataActivity) host;
                                PrivateDataDetailActivity.companion.startPrivateDataActivity(activity, activity.mediaType, item.name, item.path, 331);
                                return;
                            }
                            if (itemType == 0) {
                                PrivateDataActivity activity = (PrivateDataActivity) host;
                                DialogUtils.showMessageDialog(activity, "新建文件夹", null, 0, 0, "请输入文件夹名称", null, new DialogInputValidator(1, activity), 220);
                                return;
                            } else if (itemType != 1) {
                                if (itemType != 2) {
                                    return;
                                }
                            } else {
                                PrivateDataActivity activity = (PrivateDataActivity) host;
                                PrivateDataDetailActivity.companion.startPrivateDataActivity(activity, activity.mediaType, item.name, item.path, 331);
                                return;
                            }
                        }
                        PrivateDataActivity activity = (PrivateDataActivity) host;
                        PrivateDataDetailActivity.companion.startPrivateDataActivity(activity, activity.mediaType, item.name, item.path, 331);
                        return;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(allItems, "allItems");
                        // indexOf gives -1 when the item is not in adapter.items, and that index
                        // is passed on unchanged.
                        int index = allItems.indexOf(item);
                        PrivateDataDetailActivity detailActivity = (PrivateDataDetailActivity) host;
                        SelectableFileAdapter fileAdapter = detailActivity.adapter;
                        List mediaItems;
                        // A missing adapter or list falls back to an empty list, so the preview
                        // always receives non-null collections.
                        if (fileAdapter == null || (mediaItems = fileAdapter.files) == null) {
                            mediaItems = new ArrayList<>();
                        }
                        FolderAdapter dataAdapter = detailActivity.adapter;
                        ArrayList selectedItems;
                        if (dataAdapter == null || (selectedItems = dataAdapter.selectedItems) == null) {
                            selectedItems = new ArrayList<>();
                        }
                        ActivityLauncher.startMediaPreview(detailActivity, mediaItems, selectedItems, index);
                        return;
                    }
                }
            }
            case 2: {
                final ImportItemAdapter importAdapter = (ImportItemAdapter) owner;
                final PrivateDataItem item2 = (PrivateDataItem) arg;
                Intrinsics.checkNotNullParameter(importAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                final SaveButtonController listener = importAdapter.listener;
                // getClass() is called only for its side effect: a null listener throws
                // NullPointerException here, before any activity is touched.
                listener.getClass();
                CaldaBexFilesActivity filesActivity = listener.activity;
                ImportItemAdapter itemsAdapter = filesActivity.adapter;
                List items;
                if (itemsAdapter == null || (items = itemsAdapter.items) == null) {
                    items = new ArrayList<>();
                }
                ImportItemAdapter selectionAdapter = filesActivity.adapter;
                ArrayList selectedItems;
                if (selectionAdapter == null || (selectedItems = selectionAdapter.selectedItems) == null) {
                    selectedItems = new ArrayList<>();
                }
                ImportItemAdapter indexAdapter = filesActivity.adapter;
                List indexItems;
                int index;
                // Unlike the lists above, a missing adapter gives index 0 rather than -1; an item
                // absent from a present list still gives -1.
                if (indexAdapter != null && (indexItems = indexAdapter.items) != null) {
                    index = indexItems.indexOf(item2);
                } else {
                    index = 0;
                }
                ActivityLauncher.startMediaPreview(filesActivity, items, selectedItems, index);
                return;
            }
            case 3: {
                final bravavex.FolderAdapter folderAdapter = (bravavex.FolderAdapter) owner;
                PrivateDataItem item3 = (PrivateDataItem) arg;
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                final ActivityRef listener2 = folderAdapter.listener;
                listener2.getClass();
                final CaldaBexFoldersActivity foldersActivity = listener2.activity;
                final MediaType startType = foldersActivity.startType;
                final String toFolderName = foldersActivity.toFolderName;
                final String toFolderPath = foldersActivity.toFolderPath;
                // The source path sent on is the item's parent directory, while the source name is
                // the item's own name.
                final String parentPath = item3.getParentPath();
                // These checks throw before the Intent is built if any folder value is null.
                Intrinsics.checkNotNullParameter(startType, "startType");
                Intrinsics.checkNotNullParameter(toFolderName, "toFolderName");
                Intrinsics.checkNotNullParameter(toFolderPath, "toFolderPath");
                final String name = item3.name;
                Intrinsics.checkNotNullParameter(name, "fromFolderName");
                Intrinsics.checkNotNullParameter(parentPath, "fromFolderPath");

                Intent intent = new Intent(foldersActivity, CaldaBexFilesActivity.class);

                // startType travels as its enum constant name string rather than as a serialized
                // enum.
                intent.putExtra("startType", startType.name());
                intent.putExtra("toFolderName", toFolderName);
                intent.putExtra("toFolderPath", toFolderPath);
                intent.putExtra("fromFolderName", name);
                intent.putExtra("fromFolderPath", parentPath);
                // The activity is started for a result with request code 666.
                foldersActivity.startActivityForResult(intent, 666);
                return;
            }
            case 4: {
                final BaseTransientBottomBar bar = (Snackbar) owner;
                final View.OnClickListener listener3 = (View.OnClickListener) arg;
                bar.getClass();
                // The wrapped action runs first with the same view and the bar is dismissed
                // afterwards, so the action runs while the bar is still shown.
                listener3.onClick(v);
                bar.dismiss();
                return;
            }
            default: {
                final MultiItemTypeAdapter adapter = (MultiItemTypeAdapter) owner;
                final ItemViewHolder viewHolder = (ItemViewHolder) arg;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                if (adapter.onItemClickListener != null) {
                    // Turns the holder's position into a data index by subtracting the header
                    // views. For example, adapter position 3 with one header gives 2, which then
                    // indexes both listAdapter.items and folders.
                    final int adapterPosition = viewHolder.getAdapterPosition() - adapter.headerViews.size();
                    final OnItemClickListener clickListener = adapter.onItemClickListener;
                    Intrinsics.checkNotNull(clickListener);
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    // Assumes the adapter's listener is a BottomListPopupView.ItemClickListener;
                    // any other listener throws ClassCastException here.
                    final ItemClickListener folderClick = (ItemClickListener) clickListener;
                    final BottomListPopupView popup = folderClick.popup;
                    final androidx.fragment.app.ListDialogListener folderSelection = (androidx.fragment.app.ListDialogListener) popup.selectListener;
                    final EasyAdapter listAdapter = folderClick.adapter;

                    // When a select listener is present, the entry at the same index in its own
                    // folders list goes to onFolderSelected, so that list must line up with the
                    // displayed items.
                    if (folderSelection != null) {
                        String folderName = (String) listAdapter.items.get(adapterPosition);
                        final Function1 onFolderSelected = (Function1) folderSelection.owner;
                        final List folders = (List) folderSelection.list;
                        Intrinsics.checkNotNullParameter(onFolderSelected, "$onFolderSelected");
                        Intrinsics.checkNotNullParameter(folders, "$folders");
                        onFolderSelected.invoke(folders.get(adapterPosition));
                    }

                    // Only when selectedPosition is not -1 does it move to the tapped index and
                    // the list redraws; at -1 it is left untouched.
                    if (popup.selectedPosition != -1) {
                        popup.selectedPosition = adapterPosition;
                        listAdapter.notifyDataSetChanged();
                    }

                    // popupInfo.autoDismiss decides whether the popup closes after the tap.
                    if (popup.popupInfo.autoDismiss) {
                        popup.dismiss();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
