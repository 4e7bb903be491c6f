/*
 * Looks up a theme attribute and loads the interpolator resource it points to. It falls back to
 * the given default only when the theme lacks the attribute.
 */
package app.textfield;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

/**
 * Motion values from the theme (Material 1.4.0 has no MotionUtils).
 */
public final class MotionUtils {
    private MotionUtils() {
    }

    /**
     * The interpolator resource the theme attribute names, or the default when the theme does not
     * set it.
     */
    public static TimeInterpolator resolveThemeInterpolator(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        // Passing true for resolveRefs follows attribute references down to the final resource id,
        // which loadInterpolator then reads.
        if (!context.getTheme().resolveAttribute(attrResId, value, true)) {
            return defaultInterpolator;
        }
        return AnimationUtils.loadInterpolator(context, value.resourceId);
    }
}
