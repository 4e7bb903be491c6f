/*
 * One listener class serves three end icon animations, chosen by kind. Each callback checks the
 * kind and ignores the others, so kind 0 does nothing when its animation ends and kinds 1 and 2 do
 * nothing when theirs starts. Any other kind does nothing at all.
 */
package app.textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Kind 0: the clear-text icon becomes visible when its show animation starts. Kind 1: it is hidden
 * when its hide animation ends. Kind 2: when the dropdown icon has faded out, its checked state is
 * refreshed and it fades back in.
 */
public final class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final EndIconDelegate delegate;
    public final int kind;

    public EndIconAnimatorListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            delegate.textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            delegate.textInputLayout.setEndIconVisible(false);
        } else if (kind == 2) {
            delegate.refreshIconState();
            ((ExposedDropdownDelegate) delegate).showAnimator.start();
        }
    }
}
