package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Keeps BaseAnimation.isRunning in step with the animator. Both modes behave the same.
 */
public final class AnimationStateListener extends AnimatorListenerAdapter {
    public final int mode;
    public final BaseAnimation animation;

    public AnimationStateListener(BaseAnimation baseAnimation, int i) {
        this.mode = i;
        this.animation = baseAnimation;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        BaseAnimation baseAnimation = this.animation;
        switch (this.mode) {
            case 0:
                super.onAnimationEnd(animator);
                baseAnimation.isRunning = false;
                return;
            default:
                super.onAnimationEnd(animator);
                baseAnimation.isRunning = false;
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        BaseAnimation baseAnimation = this.animation;
        switch (this.mode) {
            case 0:
                super.onAnimationStart(animator);
                baseAnimation.isRunning = true;
                return;
            default:
                super.onAnimationStart(animator);
                baseAnimation.isRunning = true;
                return;
        }
    }
}
