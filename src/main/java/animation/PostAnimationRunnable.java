/*
 * Posted to the target view's queue by ScaleAnimation. Mode 0 sets the scale pivot from the
 * direction ordinal; any other mode runs the intro that scales the view back to full size and full
 * opacity.
 */
package animation;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import enums.EnumOrdinals;

public final class PostAnimationRunnable implements Runnable {
    public final int mode;
    public final ScaleAnimation animation;

    public PostAnimationRunnable(ScaleAnimation animation, int mode) {
        this.mode = mode;
        this.animation = animation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs as a posted task, so the measured width and height are read when the queue reaches
        // it rather than when it was posted.
        switch (mode) {
            case 0:
                View view = animation.target;
                int ordinal = EnumOrdinals.ordinal(animation.direction);
                // Ordinal 0 pivots on the centre, 1 on the top-left, 2 on the top-right, 3 on the
                // bottom-left and 4 on the bottom-right; other ordinals leave the pivot unchanged.
                // Example: a 200x100 view with ordinal 0 gets pivot (100, 50).
                if (ordinal == 0) {
                    view.setPivotX(view.getMeasuredWidth() / 2.0f);
                    view.setPivotY(view.getMeasuredHeight() / 2.0f);
                    return;
                }
                if (ordinal == 1) {
                    view.setPivotX(0.0f);
                    view.setPivotY(0.0f);
                    return;
                }
                if (ordinal == 2) {
                    view.setPivotX(view.getMeasuredWidth());
                    view.setPivotY(0.0f);
                    return;
                }
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        return;
                    }
                    view.setPivotX(view.getMeasuredWidth());
                } else {
                    view.setPivotX(0.0f);
                }
                view.setPivotY(view.getMeasuredHeight());
                return;
            default:
                // An overshoot tension of 1.0 lets the scale pass 1.0 briefly before it settles.
                animation.target.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(animation.duration).setInterpolator(new OvershootInterpolator(1.0f)).start();
                return;
        }
    }
}
