/*
 * Static helpers that an activity calls during set-up. They share state only through
 * learnActivities and WindowUtil.clippingViewGroups, both mutable static collections with no
 * synchronization, so the calls belong on the main thread.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Set-up steps of the web page screen: it is kept among the open screens, its content stays above
 * the soft keyboard, its status-bar spacer takes the status bar's height, and its window's views
 * may draw past their bounds (undone by WindowUtil.removeViewFromClippingViewGroups).
 */
public final class ActivityUtil {
    /** The open screens that were added; each leaves once it is gone. */
    public static final Set<Activity> learnActivities = Collections.newSetFromMap(new WeakHashMap<>());

    public static void addLearnActivity(Activity activity) {
        learnActivities.add(activity);
    }

    /** The content view is cut to the visible part of the window while the keyboard shows. */
    public static void listenerKeyBoard(Activity activity) {
        // Must run after setContentView: if the content has no child yet, no listener is
        // registered and nothing adjusts the height later.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View child = content.getChildAt(0);
        if (child == null) {
            return;
        }
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            content.getWindowVisibleDisplayFrame(visible);
            int[] origin = new int[2];
            content.getLocationInWindow(origin);
            // Example: a visible frame ending at 1200 px with the content's top at 80 px gives the
            // child a height of 1120 px.
            int height = visible.bottom - origin[1];
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // The height is set only when it changes; requesting a layout on every layout pass
            // would loop.
            if (height > 0 && params.height != height) {
                params.height = height;
                child.requestLayout();
            }
        });
    }

    public static void setViewStyle(View statusBarView) {
        int id = statusBarView.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        // getIdentifier returns 0 when the platform has no such dimension, and the spacer then
        // collapses to zero height.
        params.height = id == 0 ? 0 : statusBarView.getResources().getDimensionPixelSize(id);
        statusBarView.setLayoutParams(params);
    }

    public static void setClippingViewGroups(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.setClipChildren(false);
        // The list does not check for duplicates, so each call adds the decor view again.
        WindowUtil.clippingViewGroups.add(decorView);
    }
}
