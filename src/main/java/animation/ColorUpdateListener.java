package animation;

import android.animation.ValueAnimator;

/**
 * Sets each animated value as the target's background colour. Values must be Integers or the cast
 * throws. Both modes do the same.
 */
public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ColorAnimation animation;

    public ColorUpdateListener(ColorAnimation colorAnimation, int i) {
        this.mode = i;
        this.animation = colorAnimation;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BaseAnimation baseAnimation = this.animation;
        switch (this.mode) {
            case 0:
                baseAnimation.target.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
                return;
            default:
                baseAnimation.target.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
                return;
        }
    }
}
