/*
 * Moves the callback's popup to follow the soft keyboard on each global layout pass. It measures
 * how much of the window's decor view is hidden and acts only when that height differs from the
 * last one seen. The last height sits in a one-element array passed in by the creator, so the
 * value persists between calls and is shared with the creator.
 */
package app.layout;

import keyboard.KeyboardCallback;

import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import android.view.ViewTreeObserver;
import android.view.Window;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final int[] lastHeight;
    public final KeyboardCallback callback;

    public KeyboardVisibilityListener(Window window, int[] lastHeight, KeyboardCallback callback) {
        this.window = window;
        this.lastHeight = lastHeight;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        int height = KeyboardUtils.getDecorViewInvisibleHeight(this.window);
        // Repeated layout passes with an unchanged height are skipped, so the popup is not moved
        // again on every pass.
        if (lastHeight[0] != height) {
            // A zero hidden height moves the popup back down and clears hasMoveUp.
            if (height == 0) {
                XPopupUtils.moveDown(callback.popupView);
                callback.popupView.hasMoveUp = false;
            } else {
                // A nonzero height means the keyboard is up: the popup moves above it.
                XPopupUtils.moveUpToKeyboard(height, callback.popupView);
                callback.popupView.hasMoveUp = true;
            }
            // Recorded only after a change, so the next pass compares against the height just
            // acted on.
            lastHeight[0] = height;
        }
    }
}
