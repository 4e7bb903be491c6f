/*
 * Caps or fixes the width and height of a container and its first child by rewriting their layout
 * params from the container's measured size. It must run after the container has been measured. A
 * max or fixed value of zero or less turns that rule off. After applying the params it posts a
 * task that runs afterLayout when it is non-null.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSizeLimiter implements Runnable {
    public final Runnable afterLayout;
    public final ViewGroup container;
    public final int fixedHeight;
    public final int fixedWidth;
    public final int maxHeight;
    public final int maxWidth;

    public ViewSizeLimiter(ViewGroup container, int maxWidth, int fixedWidth, int maxHeight, int fixedHeight) {
        this.container = container;
        this.maxWidth = maxWidth;
        this.fixedWidth = fixedWidth;
        this.maxHeight = maxHeight;
        this.fixedHeight = fixedHeight;
        this.afterLayout = null;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams containerParams = this.container.getLayoutParams();
        View child = this.container.getChildAt(0);
        // With no child nothing changes, not even the container's params.
        if (child != null) {
            ViewGroup.LayoutParams childParams = child.getLayoutParams();
            int measuredWidth = this.container.getMeasuredWidth();
            if (maxWidth > 0) {
                // Example: with measured 1200 and max 900 the container width becomes 900, while
                // measured 600 leaves the width untouched.
                if (measuredWidth > maxWidth) {
                    containerParams.width = Math.min(measuredWidth, maxWidth);
                }
                // A MATCH_PARENT child gets the capped width minus its horizontal margins.
                // Example: measured 1200, max 900 and margins of 20 and 20 give 860.
                if (childParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    childParams.width = Math.min(measuredWidth, maxWidth);
                    if (childParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) childParams;
                        childParams.width -= marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                    }
                }
                // A fixed width overrides the values above but still cannot exceed the max.
                // Example: fixed 1000 with max 900 sets both widths to 900.
                if (fixedWidth > 0) {
                    containerParams.width = Math.min(fixedWidth, maxWidth);
                    childParams.width = Math.min(fixedWidth, maxWidth);
                }
            } else if (fixedWidth > 0) {
                // Without a max, the fixed width is applied as given.
                containerParams.width = fixedWidth;
                childParams.width = fixedWidth;
            }
            // Height follows the width rules, except that a MATCH_PARENT child height is never
            // adjusted.
            if (maxHeight > 0) {
                int measuredHeight = this.container.getMeasuredHeight();
                if (measuredHeight > maxHeight) {
                    containerParams.height = Math.min(measuredHeight, maxHeight);
                }
                if (fixedHeight > 0) {
                    containerParams.height = Math.min(fixedHeight, maxHeight);
                    childParams.height = Math.min(fixedHeight, maxHeight);
                }
            } else if (fixedHeight > 0) {
                containerParams.height = fixedHeight;
                childParams.height = fixedHeight;
            }
            // The params were changed in place, and setting them again makes each view request a
            // new layout with the new sizes.
            child.setLayoutParams(childParams);
            this.container.setLayoutParams(containerParams);
            // Posting defers afterLayout until the container's queue reaches this task, after run
            // has returned.
            this.container.post(() -> {
                if (afterLayout != null) {
                    afterLayout.run();
                }
            });
        }
    }
}
