/*
 * Plain mutable fields holding Material's default values. Nothing here acts on them;
 * SwipeDragCallback reads them directly, so any change must keep the ranges described above them.
 */
package app.swipe;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

import static com.google.android.material.behavior.SwipeDismissBehavior.SWIPE_DIRECTION_ANY;

/**
 * The swipe-to-dismiss state that SwipeDragCallback reads, under the names it calls; Material's
 * SwipeDismissBehavior keeps it package-private. By default any view may be swiped away in either
 * direction, fading from no offset to half its width and dismissed past half its width.
 */
public class SwipeDismissBehavior {
    /** The drag helper that settles the released child. */
    public ViewDragHelper viewDragHelper;
    /** Told of drag states and of a dismissal. */
    public OnDismissListener listener;
    /** True while the callback itself asks the parent not to intercept touches. */
    public boolean requestingDisallowInterceptTouchEvent;
    /** 0 start to end, 1 end to start, 2 either way. */
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    /** The share of the child's width a slow release must pass to dismiss. */
    public float dragDismissThreshold = 0.5f;
    /** The shares of the child's width where fading starts and ends. */
    public float alphaStartSwipeDistance = 0.0f;
    /**
     * For a view 200 px wide, the fading bounds work out to 0 px and 100 px, and the dismiss
     * threshold of 0.5 is also 100 px.
     */
    public float alphaEndSwipeDistance = 0.5f;

    /** Whether the view may be swiped away. */
    public boolean canSwipeDismissView(View view) {
        // This always returns true, so no view is exempt. A subclass can override it to refuse
        // some views.
        return true;
    }
}
