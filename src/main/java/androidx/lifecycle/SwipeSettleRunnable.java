/*
 * Drives a settle animation one frame at a time. run() advances the behavior's drag helper and
 * re-posts this same instance while the view is still moving.
 */
package androidx.lifecycle;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.swipe.SwipeDismissBehavior;

/**
 * Settles a released swiped child (Material's SwipeDismissBehavior.SettleRunnable, package-private
 * there): it steps the drag helper on each animation frame, and once settling ends a dismissal is
 * reported to the listener.
 */
public final class SwipeSettleRunnable implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismiss;

    public SwipeSettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        // continueSettling(true) moves the view one step and returns true while motion remains; a
        // missing helper ends settling at once.
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, this);
        } else if (dismiss && behavior.listener != null) {
            behavior.listener.onDismiss(view);
        }
    }
}
