/*
 * Two header buttons share this class, and the kind given at construction tells them apart.
 */
package app.privatedata;

import android.view.View;

import com.valtedex.hidden.ui.activity.private_data.PrivateDataActivity;

/** The folder list's header buttons: kind 0 closes the screen, 1 leaves selection mode. */
public final class ClickHandler implements View.OnClickListener {
    public final PrivateDataActivity activity;
    public final int kind;

    public ClickHandler(PrivateDataActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 leaves selection mode.
        if (kind == 0) {
            activity.finish();
            return;
        }
        // The flag is changed before updateSelectionUi runs, so that call already sees
        // selectionMode as false.
        activity.selectionMode = false;
        activity.updateSelectionUi();
    }
}
