/*
 * Keeps the registered window views in a plain list. Removal restores clipping only for a view
 * that was in the list, and each call removes one occurrence.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The window views that ActivityUtil.setClippingViewGroups let draw past their bounds. */
public final class WindowUtil {
    public static final List<ViewGroup> clippingViewGroups = new ArrayList<>();

    /** The view clips its children again and leaves the list. */
    public static void removeViewFromClippingViewGroups(View view) {
        if (clippingViewGroups.remove(view)) {
            ((ViewGroup) view).setClipChildren(true);
        }
    }
}
