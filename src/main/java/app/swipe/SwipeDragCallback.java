/*
 * Runs a horizontal swipe-to-dismiss for SwipeDismissBehavior through ViewDragHelper. A capture
 * records the pointer and the child's left edge. Drags are then held within one child width of
 * that edge, on the sides behavior.swipeDirection allows, and the child fades between two
 * fractions of its width. On release, a fling or a drag past dragDismissThreshold decides between
 * settling back to startLeft or one width away from it, followed by a SwipeSettleRunnable or an
 * immediate onDismiss. onViewCaptured sets startLeft and capturedPointer, which the position,
 * clamp and release callbacks read later.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.SwipeSettleRunnable;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

import static com.google.android.material.behavior.SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
import static com.google.android.material.behavior.SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START;
import static com.google.android.material.behavior.SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;

public final class SwipeDragCallback extends ViewDragHelper.Callback {
    public final SwipeDismissBehavior behavior;
    /**
     * The child's left edge at capture; clamping, fading, the drag threshold and the settle target
     * all measure from it.
     */
    public int startLeft;
    /**
     * The pointer holding the child, or INVALID_POINTER when none does; release resets it so that
     * a later touch can capture.
     */
    public int capturedPointer;

    public SwipeDragCallback(SwipeDismissBehavior behavior) {
        super();
        this.behavior = behavior;
        capturedPointer = ViewDragHelper.INVALID_POINTER;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // While one pointer holds the child, every other pointer is refused; with none holding it,
        // behavior.canSwipeDismissView decides.
        return (capturedPointer == ViewDragHelper.INVALID_POINTER || capturedPointer == pointerId) && behavior.canSwipeDismissView(child);
    }

    @Override
    public final void onViewCaptured(View child, int activePointerId) {
        capturedPointer = activePointerId;
        startLeft = child.getLeft();
        // Asking the parent not to intercept stops ancestors from taking the touch stream while
        // the child is dragged.
        ViewParent parent = child.getParent();
        if (parent != null) {
            // behavior.requestingDisallowInterceptTouchEvent is true only for the duration of this call.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        OnDismissListener listener = behavior.listener;
        if (listener != null) {
            // With no listener nothing is reported.
            listener.onDragStateChanged(state);
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        float width = child.getWidth();
        float startAlphaDistance = width * behavior.alphaStartSwipeDistance;
        float endAlphaDistance = child.getWidth() * behavior.alphaEndSwipeDistance;
        // The absolute offset fades the child in the same way whichever direction it moves.
        float distance = Math.abs(left - startLeft);
        if (distance <= startAlphaDistance) {
            child.setAlpha(1.0F);
            return;
        }
        if (distance >= endAlphaDistance) {
            child.setAlpha(0.0F);
            return;
        }
        // Division only happens when startAlphaDistance < distance < endAlphaDistance, so the
        // divisor is positive. E.g. width 200, alphaStartSwipeDistance 0.1, alphaEndSwipeDistance
        // 0.6: fade spans 20..120, and distance 70 gives alpha 0.5.
        float alpha = Math.min(Math.max(0.0F, 1.0F - (distance - startAlphaDistance) / (endAlphaDistance - startAlphaDistance)), 1.0F);
        child.setAlpha(alpha);
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        capturedPointer = ViewDragHelper.INVALID_POINTER;
        int childWidth = child.getWidth();
        boolean dismiss;
        int targetLeft;
        // Any nonzero horizontal velocity counts as a fling, and the drag distance is then
        // ignored.
        if (xvel != 0.0F) {
            boolean isRtl;
            isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int swipeDirection = behavior.swipeDirection;
            // A fling only dismisses when it points in an allowed direction
            if (swipeDirection == SWIPE_DIRECTION_ANY) {
                dismiss = true;
            } else if (swipeDirection == SWIPE_DIRECTION_START_TO_END) {
                // In RTL, start is on the right, so start-to-end means a negative velocity.
                dismiss = isRtl ? xvel < 0.0F : xvel > 0.0F;
            } else if (swipeDirection == SWIPE_DIRECTION_END_TO_START) {
                dismiss = isRtl ? xvel > 0.0F : xvel < 0.0F;
            } else {
                dismiss = false;
            }
        } else {
            // Example: width 300 and dragDismissThreshold 0.5 need |offset| >= 150; a threshold of 0
            // dismisses at any offset.
            int offset = child.getLeft() - startLeft;
            int minValidOffset = Math.round(child.getWidth() * behavior.dragDismissThreshold);
            dismiss = Math.abs(offset) >= minValidOffset;
        }
        // A dismissal moves the child one full width from startLeft: to the left for a leftward
        // fling, otherwise toward the side it already sits on. For example, with startLeft 0,
        // width 300 and left 80 at zero velocity, the target is 300.
        if (!dismiss) {
            targetLeft = startLeft;
        } else if (xvel < 0.0F) {
            targetLeft = startLeft - childWidth;
        } else if (child.getLeft() >= startLeft) {
            targetLeft = startLeft + childWidth;
        } else {
            targetLeft = startLeft - childWidth;
        }
        // When settleCapturedViewAt returns false, only a dismissal reports anything, at once rather
        // than through SwipeSettleRunnable.
        if (behavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            SwipeSettleRunnable settleRunnable = new SwipeSettleRunnable(behavior, child, dismiss);
            ViewCompat.postOnAnimation(child, settleRunnable);
        } else if (dismiss) {
            OnDismissListener listener = behavior.listener;
            if (listener != null) {
                listener.onDismiss(child);
            }
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        int min;
        int max;
        boolean isRtl;
        isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;

        // Allowed directions limit the drag to one side of startLeft. For example, START_TO_END in
        // LTR with startLeft 0 and width 300 keeps left within 0 to 300, so a drag to -50 stays at
        // 0; any other direction value allows both sides.
        switch (behavior.swipeDirection) {
            case SWIPE_DIRECTION_START_TO_END:
                if (isRtl) {
                    min = startLeft - child.getWidth();
                    max = startLeft;
                } else {
                    min = startLeft;
                    max = startLeft + child.getWidth();
                }
                break;
            case SWIPE_DIRECTION_END_TO_START:
                if (isRtl) {
                    min = startLeft;
                    max = startLeft + child.getWidth();
                } else {
                    min = startLeft - child.getWidth();
                    max = startLeft;
                }
                break;
            default:
                min = startLeft - child.getWidth();
                max = startLeft + child.getWidth();
                break;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top locks the child vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // The child's width as the horizontal range tells ViewDragHelper that the child can be
        // dragged sideways; a zero-width child reports 0.
        return child.getWidth();
    }
}
