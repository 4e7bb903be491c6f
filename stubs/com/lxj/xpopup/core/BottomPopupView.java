// Stand-in for XPopup's BottomPopupView (com.github.li-xiaojun:XPopup, not served by any registry
// here): a popup at the bottom of the screen whose layout sits in its SmartDragLayout, found by
// the id bottomPopupContainer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import com.lxj.xpopup.widget.SmartDragLayout;
import com.valtedex.hidden.R;

public class BottomPopupView extends BasePopupView {
    public SmartDragLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        SmartDragLayout container = new SmartDragLayout(context);
        container.setId(R.id.bottomPopupContainer);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public int getImplLayoutId() {
        return 0;
    }

    /** Inflates getImplLayoutId() into the container, unless the caller already did. */
    @Override
    public void addInnerContent() {
        if (bottomPopupContainer == null) {
            bottomPopupContainer = findViewById(R.id.bottomPopupContainer);
        }
        if (bottomPopupContainer.getChildCount() == 0) {
            bottomPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false));
        }
    }
}
