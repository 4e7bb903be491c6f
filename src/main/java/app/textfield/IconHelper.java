/*
 * Recomputes the end icon's clickable, pressable, long-clickable, focusable and accessibility
 * flags from its current listeners, so it must run again after either listener changes. Example: a
 * click listener and no long-click listener give an icon that is focusable, clickable and
 * pressable, not long-clickable, and important for accessibility.
 */
package app.textfield;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Material 1.4.0 keeps this in TextInputLayout, private.
 */
public final class IconHelper {
    private IconHelper() {
    }

    /**
     * The icon is clickable when it has a click listener, long-clickable when it gets a long-click
     * listener, and focusable and important for accessibility when it is either.
     */
    public static void setIconClickable(CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        // This is read from the view itself, so the click listener must be attached before this
        // call.
        boolean clickable = ViewCompat.hasOnClickListeners(iconView);
        boolean longClickable = onLongClickListener != null;
        boolean focusable = clickable || longClickable;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        ViewCompat.setImportantForAccessibility(iconView, focusable ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
