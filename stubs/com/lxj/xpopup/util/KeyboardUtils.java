// Stand-in for XPopup's KeyboardUtils (com.github.li-xiaojun:XPopup, not served by any registry
// here): how much of a window the soft keyboard hides.
package com.lxj.xpopup.util;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** The height of the decor view below its visible frame, less the navigation bar's. */
    public static int getDecorViewInvisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
        int navigationBar = insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        return Math.max(0, decorView.getBottom() - visible.bottom - navigationBar);
    }
}
