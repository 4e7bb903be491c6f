/*
 * Fades a view's background between transparent and the color field using the evaluator field,
 * which makes the result an ARGB blend. Set both fields before animateIn or animateOut runs.
 */
package animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class ColorAnimation extends BaseAnimation {
    public int color;
    public ArgbEvaluator evaluator;

    public ColorAnimation(View target, int duration, int direction) {
        super(target, duration, direction);
    }

    @Override // animation.BaseAnimation
    public final void animateIn() {
        // animateIn neither checks nor updates isRunning, so it can start while an outro runs, and
        // then both animators write the background.
        ValueAnimator animator = ValueAnimator.ofObject(this.evaluator, Color.TRANSPARENT, Integer.valueOf(this.color)).setDuration(this.duration);
        animator.addUpdateListener(new ColorUpdateListener(this, 0));
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
    }

    @Override // animation.BaseAnimation
    public final void animateOut() {
        // If an outro is already running, a second call does nothing.
        if (this.isRunning) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofObject(this.evaluator, Integer.valueOf(this.color), Color.TRANSPARENT).setDuration(this.duration);
        animator.addUpdateListener(new ColorUpdateListener(this, 1));
        animator.removeAllListeners();
        // The state listener sets isRunning while this animator runs, and the guard above depends
        // on that.
        animator.addListener(new AnimationStateListener(this, 0));
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
    }

    @Override // animation.BaseAnimation
    public final void reset() {
        this.target.setBackgroundColor(Color.TRANSPARENT);
    }
}
