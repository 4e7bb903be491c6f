/*
 * Pops a view in from 95% scale and zero alpha, and shrinks it back out. reset sets that start
 * state and posts the pivot placement, animateIn posts the grow step, and animateOut runs the
 * shrink directly.
 */
package animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class ScaleAnimation extends BaseAnimation {
    public ScaleAnimation(View target, int duration, int direction) {
        super(target, duration, direction);
    }

    @Override // animation.BaseAnimation
    public final void animateIn() {
        this.target.post(new PostAnimationRunnable(this, 1));
    }

    @Override // animation.BaseAnimation
    public final void animateOut() {
        if (this.isRunning) {
            return;
        }
        // Only the outro gets AnimationStateListener, so only the outro is protected against
        // overlapping calls.
        ViewPropertyAnimator animator = this.target.animate().scaleX(0.95f).scaleY(0.95f).alpha(0.0f).setDuration(this.duration).setInterpolator(new FastOutSlowInInterpolator());
        animator.setListener(new AnimationStateListener(this, 1));
        animator.start();
    }

    @Override // animation.BaseAnimation
    public final void reset() {
        View view = this.target;
        view.setScaleX(0.95f);
        view.setScaleY(0.95f);
        view.setAlpha(0.0f);
        view.post(new PostAnimationRunnable(this, 0));
    }
}
