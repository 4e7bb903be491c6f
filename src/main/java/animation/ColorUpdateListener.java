/*
 * Applies each frame's animated value, an ARGB Integer from ColorAnimation's ValueAnimator, as the
 * target view's background color.
 */
package animation;

import android.animation.ValueAnimator;

public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ColorAnimation animation;

    public ColorUpdateListener(ColorAnimation animation, int mode) {
        this.mode = mode;
        this.animation = animation;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both modes do the same thing. The cast needs the animator to produce Integer values.
        switch (this.mode) {
            case 0:
                animation.target.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
                return;
            default:
                animation.target.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
                return;
        }
    }
}
