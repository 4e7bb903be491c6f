package app.layout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Caps or fixes the size of the container and its first child from their measured sizes. It must
 * run after a measure pass.
 */
public final class ViewSizeLimiter implements Runnable {
    public final Runnable afterLayout;
    public final ViewGroup container;
    public final int fixedHeight;
    public final int fixedWidth;
    public final int maxHeight;
    public final int maxWidth;

    /**
     * Argument order is maxWidth, fixedWidth, maxHeight, fixedHeight. A value of 0 or below turns
     * that limit off.
     */
    public ViewSizeLimiter(ViewGroup viewGroup, int i, int i2, int i3, int i4) {
        this.container = viewGroup;
        this.maxWidth = i;
        this.fixedWidth = i2;
        this.maxHeight = i3;
        this.fixedHeight = i4;
        this.afterLayout = null;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams layoutParams;
        ViewGroup.LayoutParams layoutParams2 = this.container.getLayoutParams();
        View childAt = this.container.getChildAt(0);
        // With no child, nothing is resized and no follow-up is posted.
        if (childAt != null) {
            ViewGroup.LayoutParams layoutParams3 = childAt.getLayoutParams();
            int measuredWidth = this.container.getMeasuredWidth();
            int i = this.maxWidth;
            int i2 = this.fixedWidth;
            if (i > 0) {
                // Container width is capped only when the measurement exceeds the cap. For
                // example, measured 1200 with max 900 gives 900.
                if (measuredWidth > i) {
                    layoutParams2.width = Math.min(measuredWidth, i);
                }
                // A MATCH_PARENT child gets a concrete width minus its horizontal margins. For
                // example, min(1200, 900) = 900 with 16 + 16 margins gives 868.
                if (layoutParams3.width == -1) {
                    layoutParams3.width = Math.min(measuredWidth, i);
                    if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams3;
                        layoutParams3.width -= marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                    }
                }
                // A fixed width overrides the measurement but is still capped. For example, fixed
                // 1000 with max 900 gives 900.
                if (i2 > 0) {
                    layoutParams2.width = Math.min(i2, i);
                    layoutParams3.width = Math.min(i2, i);
                }
                layoutParams = layoutParams2;
            } else if (i2 > 0) {
                layoutParams2.width = i2;
                layoutParams3.width = i2;
                layoutParams = layoutParams2;
            } else {
                layoutParams = layoutParams2;
            }
            int i3 = this.maxHeight;
            int i4 = this.fixedHeight;
            // Height follows the width rules, except a MATCH_PARENT child height is left
            // unchanged.
            if (i3 > 0) {
                int measuredHeight = this.container.getMeasuredHeight();
                if (measuredHeight > i3) {
                    layoutParams.height = Math.min(measuredHeight, i3);
                }
                if (i4 > 0) {
                    layoutParams.height = Math.min(i4, i3);
                    layoutParams3.height = Math.min(i4, i3);
                }
            } else if (i4 > 0) {
                layoutParams.height = i4;
                layoutParams3.height = i4;
            }
            childAt.setLayoutParams(layoutParams3);
            this.container.setLayoutParams(layoutParams);
            // Posted so the follow-up runs after the new layout params are applied.
            this.container.post(() -> {
                if (afterLayout != null) {
                    afterLayout.run();
                }
            });
        }
    }
}
