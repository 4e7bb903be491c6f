/*
 * Base class for the end icon modes. The constructor captures the layout, its TextInputLayout, the
 * context and the icon button once, and subclasses override only the hooks they need. By default
 * the hooks return zero resource ids, not checkable, not checked, every box background mode
 * accepted and null listeners, so a bare subclass leaves the icon untouched. refreshIconState
 * reads the subclass's checkable and checked answers and pushes them to the button.
 */
package app.textfield;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * What one end icon mode does with the end icon of an EndIconLayout. The defaults do nothing and
 * give no listeners.
 */
public abstract class EndIconDelegate {
    public final EndIconLayout endLayout;
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton iconView;

    /**
     * The layout's textInputLayout and iconButton must already be set, since both are copied here
     * once into final fields.
     */
    public EndIconDelegate(EndIconLayout endLayout) {
        this.endLayout = endLayout;
        this.textInputLayout = endLayout.textInputLayout;
        this.context = endLayout.getContext();
        this.iconView = endLayout.iconButton;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public int getIconContentDescriptionRes() {
        return 0;
    }

    public int getIconDrawableRes() {
        return 0;
    }

    public boolean isIconCheckable() {
        return false;
    }

    public boolean isIconChecked() {
        return false;
    }

    public boolean isBoxBackgroundModeSupported(int boxBackgroundMode) {
        return true;
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    public TouchExplorationStateChangeListener getTouchExplorationListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void beforeEditTextChanged() {
    }

    public void afterEditTextChanged() {
    }

    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info) {
    }

    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
    }

    /**
     * Brings the icon's checked state in line with the delegate.
     */
    public final void refreshIconState() {
        // Checkable is set first because CheckableImageButton ignores setChecked while it is not
        // checkable; in the other order, a newly checkable icon would keep its old checked state.
        iconView.setCheckable(isIconCheckable());
        iconView.setChecked(isIconChecked());
    }
}
