// Stand-in for XPopup's ConfirmPopupView (com.github.li-xiaojun:XPopup, not served by any registry
// here): a centre popup with a title, a content text and cancel / confirm buttons, whose
// subclass finds the views in its own layout and sets the fields below.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    public TextView tv_title;
    public TextView tv_content;
    public TextView tv_cancel;
    public TextView tv_confirm;
    public CharSequence popupTitle;
    public CharSequence popupContent;
    public CharSequence popupCancelText;
    public CharSequence popupConfirmText;
    public boolean hideCancel;
    /** A layout given by the caller; 0 means the popup applies its own light colours. */
    public int bindLayoutId;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public TextView getTitleTextView() {
        return tv_title;
    }

    public TextView getContentTextView() {
        return tv_content;
    }

    public TextView getCancelTextView() {
        return tv_cancel;
    }

    public TextView getConfirmTextView() {
        return tv_confirm;
    }

    /** Dark title and content, grey cancel button. */
    protected void applyLightTheme() {
        tv_title.setTextColor(0xFF333333);
        tv_content.setTextColor(0xFF333333);
        tv_cancel.setTextColor(0xFF999999);
    }

    /** Cancel closes the popup; confirm closes it unless popupInfo.autoDismiss is FALSE. */
    @Override
    public void onClick(View v) {
        // Calls no listener, unlike the library's popup, which first calls the cancel or confirm
        // listener given to setListener before it closes.
        if (v == tv_cancel || popupInfo.autoDismiss != Boolean.FALSE) {
            dismiss();
        }
    }
}
