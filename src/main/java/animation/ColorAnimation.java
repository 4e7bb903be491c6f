package animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * evaluator and color must be set before animating, since ofObject receives them directly.
 */
public final class ColorAnimation extends BaseAnimation {
    public int color;
    public ArgbEvaluator evaluator;

    public ColorAnimation(View view, int i, int i2) {
        super(view, i, i2);
    }

    @Override // animation.BaseAnimation
    public final void animateIn() {
        // Fades the background from transparent (0) to color.
        ValueAnimator duration = ValueAnimator.ofObject(this.evaluator, 0, Integer.valueOf(this.color)).setDuration(this.duration);
        duration.addUpdateListener(new ColorUpdateListener(this, 0));
        duration.setInterpolator(new FastOutSlowInInterpolator());
        duration.start();
    }

    @Override // animation.BaseAnimation
    public final void animateOut() {
        // isRunning is maintained by the state listener added below, so repeated calls during the
        // fade are ignored.
        if (this.isRunning) {
            return;
        }
        ValueAnimator duration = ValueAnimator.ofObject(this.evaluator, Integer.valueOf(this.color), 0).setDuration(this.duration);
        duration.addUpdateListener(new ColorUpdateListener(this, 1));
        duration.removeAllListeners();
        duration.addListener(new AnimationStateListener(this, 0));
        duration.setInterpolator(new FastOutSlowInInterpolator());
        duration.start();
    }

    @Override // animation.BaseAnimation
    public final void reset() {
        this.target.setBackgroundColor(0);
    }
}
