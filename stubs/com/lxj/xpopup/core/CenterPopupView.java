// Stand-in for XPopup's CenterPopupView (com.github.li-xiaojun:XPopup, not served by any registry
// here): a popup that shows the layout of getImplLayoutId(), at most getMaxHeight() tall.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class CenterPopupView extends BasePopupView {
    /** The inflated layout of getImplLayoutId(). */
    public View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit. */
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public void addInnerContent() {
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(contentView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            boolean bounded = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(bounded ? Math.min(max, size) : max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
