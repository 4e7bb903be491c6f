// Stand-in for the soft-input listener that XPopup's BasePopupView registers with KeyboardUtils
// (com.github.li-xiaojun:XPopup, not served by any registry here; an anonymous class there, named
// as app.layout.KeyboardVisibilityListener calls it): the popup that follows the keyboard.
package keyboard;

import com.lxj.xpopup.core.BasePopupView;

public final class KeyboardCallback {
    public final BasePopupView popupView;

    public KeyboardCallback(BasePopupView popupView) {
        this.popupView = popupView;
    }
}
