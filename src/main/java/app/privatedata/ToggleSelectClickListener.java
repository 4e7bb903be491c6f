/*
 * Taps on the tile and on the frame are both routed to cbSelect.performClick, so the check box's
 * own listener remains the one place that edits the selection.
 */
package app.privatedata;

import android.view.View;

/**
 * In selection mode, a tap on the tile (kind 0) or on its check box's frame (kind 1) toggles the
 * check box, whose listener updates the selection.
 */
public final class ToggleSelectClickListener implements View.OnClickListener {
    public final PrivateDataViewHolder holder;
    public final int kind;

    public ToggleSelectClickListener(PrivateDataViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Both kinds act the same way. performClick toggles the box and fires its change listener
        // just as a real tap would.
        holder.binding.cbSelect.performClick();
    }
}
