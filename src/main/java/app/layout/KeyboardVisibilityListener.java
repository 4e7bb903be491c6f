package app.layout;

import keyboard.KeyboardCallback;

import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Detects the soft keyboard showing or hiding from how much of the window layout leaves hidden.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    /**
     * One-element array holding the last hidden height; only index 0 is read or written.
     */
    public final int[] lastHeight;
    public final KeyboardCallback target;

    public KeyboardVisibilityListener(Window window, int[] iArr, KeyboardCallback callback) {
        this.window = window;
        this.lastHeight = iArr;
        this.target = callback;
    }

    @Override
    public final void onGlobalLayout() {
        int height = KeyboardUtils.getDecorViewInvisibleHeight(this.window);
        int[] iArr = this.lastHeight;
        // Reacts only when the hidden height changes, so repeated layout passes with the same
        // height fire nothing.
        if (iArr[0] != height) {
            KeyboardCallback callback = this.target;
            if (height == 0) {
                XPopupUtils.moveDown(callback.popupView);
                callback.popupView.hasMoveUp = false;
            } else {
                // A nonzero height means the keyboard is up: the popup moves above it.
                XPopupUtils.moveUpToKeyboard(height, callback.popupView);
                callback.popupView.hasMoveUp = true;
            }
            // Recorded after the callbacks so the next layout compares against this height.
            iArr[0] = height;
        }
    }
}
