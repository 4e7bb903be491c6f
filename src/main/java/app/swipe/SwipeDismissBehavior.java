package app.swipe;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

/**
 * The swipe-to-dismiss state that SwipeDragCallback reads, under the names it calls; Material's
 * SwipeDismissBehavior keeps it package-private. By default any view may be swiped away in either
 * direction, fading from no offset to half its width and dismissed past half its width.
 */
public class SwipeDismissBehavior {
    /** The drag helper that settles the released child (viewDragHelper). */
    public ViewDragHelper a;
    /** Told of drag states and of a dismissal (listener). */
    public OnDismissListener b;
    /** True while the callback itself asks the parent not to intercept touches. */
    public boolean d;
    /** 0 start to end, 1 end to start, 2 either way (swipeDirection). */
    public int e = 2;
    /** The share of the child's width a slow release must pass to dismiss (dragDismissThreshold). */
    public float f = 0.5f;
    /** The shares of the child's width where fading starts and ends (alpha swipe distances). */
    public float g = 0.0f;
    public float h = 0.5f;

    /** Whether the view may be swiped away (canSwipeDismissView). */
    public boolean v(View view) {
        return true;
    }
}
