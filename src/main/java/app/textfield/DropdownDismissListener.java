/*
 * When the popup is dismissed, marks a click as pending, stamps the current time and records the
 * popup as hidden on the delegate. These are the same two fields that DropdownTouchListener writes
 * on a touch release.
 */
package app.textfield;

import android.widget.AutoCompleteTextView;

/**
 * A dismissed popup is recorded like a touch and marks the dropdown closed.
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownDelegate delegate;

    public DropdownDismissListener(ExposedDropdownDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDismiss() {
        delegate.clickPending = true;
        delegate.lastTouchTime = System.currentTimeMillis();
        delegate.setPopupShowing(false);
    }
}
