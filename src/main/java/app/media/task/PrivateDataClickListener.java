/*
 * Dispatches the folder-content screen's button clicks by kind, working directly on the activity's
 * adapter and selection state.
 */
package app.media.task;

import android.view.View;

import java.util.ArrayList;

import app.dialog2.PrivacyNoticePopup;

import com.valtedex.hidden.R;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;

import settings.AppSettings;

/**
 * The folder content's buttons: 0 closes the screen, 1 selects every file, 2 leaves selection
 * mode, 3 imports: the privacy notice comes first unless "never again" was chosen.
 */
public final class PrivateDataClickListener implements View.OnClickListener {
    public final PrivateDataDetailActivity activity;
    public final int kind;

    public PrivateDataClickListener(PrivateDataDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The lambda gets a new list holding every adapter item; the selector is then told
                // of the resulting selection.
                new PrivateDataDetailLambda(activity, 1).invoke(new ArrayList(activity.adapter.items));
                activity.adapter.getSelector().onSelectionChanged(activity.adapter.selectedItems);
                return;
            case 2:
                // Selection mode is cleared before updateSelectionUi, so the redraw reads the new
                // state.
                activity.selectionMode = false;
                activity.updateSelectionUi();
                return;
            // Every kind other than 0, 1 and 2 lands here, not only 3.
            default:
                PrivateDataDetailLambda startImport = new PrivateDataDetailLambda(activity, 4);
                // The stored flag defaults to false, so the notice shows until the user opts out.
                // With the flag set, the import starts at once, as if the notice had been
                // accepted.
                if ((Boolean) AppSettings.getStore().store.get(Boolean.FALSE, "isNoWarningWhenImportData")) {
                    startImport.invoke(Boolean.TRUE);
                    return;
                }
                new PrivacyNoticePopup(activity, activity.getColor(R.color.red), activity.getColor(R.color.theme_color), startImport).show();
        }
    }
}
