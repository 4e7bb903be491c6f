/*
 * Acts on ACTION_UP only: it toggles the delegate's popup, then stamps clickPending and
 * lastTouchTime from the wall clock. Other actions, such as DOWN or MOVE, change nothing.
 */
package app.textfield;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch released on the dropdown's field toggles the popup and records the touch, so the icon
 * click that may follow within 300 ms does not toggle it back.
 */
public final class DropdownTouchListener implements View.OnTouchListener {
    public final ExposedDropdownDelegate delegate;

    public DropdownTouchListener(ExposedDropdownDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            delegate.togglePopup();
            delegate.clickPending = true;
            delegate.lastTouchTime = System.currentTimeMillis();
        }
        // Returning false leaves the event unconsumed, so the field still handles it as usual.
        return false;
    }
}
