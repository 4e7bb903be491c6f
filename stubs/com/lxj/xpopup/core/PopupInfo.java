// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup, not served by any registry here):
// the options a popup reads when it shows.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** FALSE keeps a confirm popup open after its confirm button. */
    public Boolean autoDismiss = Boolean.TRUE;
    public Boolean dismissOnBackPressed = Boolean.TRUE;
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    /** TRUE opens the soft keyboard when the popup shows. */
    public Boolean autoOpenSoftInput = Boolean.FALSE;
}
