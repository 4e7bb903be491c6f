// Stand-in for XPopup's SmartDragLayout (com.github.li-xiaojun:XPopup, not served by any registry
// here): the container a bottom popup puts its layout in (no dragging).
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class SmartDragLayout extends FrameLayout {
    public SmartDragLayout(Context context) {
        super(context);
    }
}
