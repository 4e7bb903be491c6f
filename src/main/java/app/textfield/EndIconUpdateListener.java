/*
 * On each animation frame, copies the animator's current float value into the icon. Every kind
 * except 1 sets alpha, so an unknown kind also changes alpha.
 */
package app.textfield;

import android.animation.ValueAnimator;

/**
 * Applies an end icon animation's value to the icon: kind 1 scales it, kinds 0 and 2 set its alpha.
 */
public final class EndIconUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final EndIconDelegate delegate;
    public final int kind;

    public EndIconUpdateListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other value
        // type fails this cast.
        float value = (float) animation.getAnimatedValue();
        if (kind == 1) {
            delegate.iconView.setScaleX(value);
            delegate.iconView.setScaleY(value);
        } else {
            delegate.iconView.setAlpha(value);
        }
    }
}
