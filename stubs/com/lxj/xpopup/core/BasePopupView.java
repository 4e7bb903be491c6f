// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup, not served by any registry
// here): the popup is this view, shown as the content of a real AppCompatDialog.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatDialog;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Whether the popup stands moved up above the soft keyboard. */
    public boolean hasMoveUp;
    private AppCompatDialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Puts the popup's own layout into this view. */
    public abstract void addInnerContent();

    /** Runs once, with the layout in place, before the popup first shows. */
    protected void onCreate() {
    }

    public void show() {
        if (dialog == null) {
            addInnerContent();
            onCreate();
            dialog = new AppCompatDialog(getContext());
            dialog.setContentView(this);
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed != Boolean.FALSE);
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside != Boolean.FALSE);
        if (popupInfo.autoOpenSoftInput == Boolean.TRUE) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
