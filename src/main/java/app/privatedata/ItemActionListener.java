/*
 * The host is held as a BaseActivity and cast by screenType on every change. A mismatch between
 * the activity and screenType therefore only fails when the selection changes.
 */
package app.privatedata;

import java.util.ArrayList;

import actions.PrivateDataActionListener;
import app.sync.BaseActivity;

import com.valtedex.hidden.ui.activity.private_data.PrivateDataActivity;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;
import com.valtedex.hidden.ui.widget.WidgetPrivateDataActionButtons;

/**
 * Selection and action-bar listener of the two private-data screens: screenType 0 is the folder
 * list (PrivateDataActivity), any other value the folder content (PrivateDataDetailActivity).
 * Rename is offered only while exactly one item is selected.
 */
public final class ItemActionListener implements FolderSelector, PrivateDataActionListener {
    public final BaseActivity activity;
    public final int screenType;

    public ItemActionListener(BaseActivity activity, int screenType) {
        this.activity = activity;
        this.screenType = screenType;
    }

    @Override
    public void onSelectionChanged(ArrayList selected) {
        // Both screens expose the same WidgetPrivateDataActionButtons through their binding.
        WidgetPrivateDataActionButtons buttons = screenType == 0
                ? ((PrivateDataActivity) activity).binding.bottomActionButtons
                : ((PrivateDataDetailActivity) activity).binding.bottomActionButtons;
        // One selected item enables rename, while zero or two selected items disable it.
        buttons.setCanRename(selected.size() == 1);
    }
}
