// Stand-in for XPopup's XPopupUtils (com.github.li-xiaojun:XPopup, not served by any registry
// here): moving a popup above the soft keyboard and back.
package com.lxj.xpopup.util;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Posts a move of the popup up by as much of it as a keyboard of that height covers. */
    public static void moveUpToKeyboard(int keyboardHeight, BasePopupView pv) {
        pv.post(() -> {
            int[] location = new int[2];
            pv.getLocationOnScreen(location);
            int bottom = location[1] - (int) pv.getTranslationY() + pv.getHeight();
            int keyboardTop = pv.getResources().getDisplayMetrics().heightPixels - keyboardHeight;
            pv.setTranslationY(Math.min(0, keyboardTop - bottom));
        });
    }

    /** Posts the popup's return to where it was laid out. */
    public static void moveDown(BasePopupView pv) {
        pv.post(() -> pv.setTranslationY(0));
    }
}
