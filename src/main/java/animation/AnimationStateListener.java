/*
 * Keeps a BaseAnimation's isRunning flag in step with an Animator: it sets the flag to true when
 * the animator starts and back to false when it ends. While the flag is set, the outros'
 * animateOut calls return early.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    public final int mode;
    public final BaseAnimation animation;

    public AnimationStateListener(BaseAnimation animation, int mode) {
        this.mode = mode;
        this.animation = animation;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Both branches behave the same, so mode does not change what the listener does. Animator
        // also calls onAnimationEnd after a cancel, so the flag clears in that case too.
        switch (this.mode) {
            case 0:
                super.onAnimationEnd(animator);
                animation.isRunning = false;
                return;
            default:
                super.onAnimationEnd(animator);
                animation.isRunning = false;
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationStart(animator);
                animation.isRunning = true;
                return;
            default:
                super.onAnimationStart(animator);
                animation.isRunning = true;
                return;
        }
    }
}
