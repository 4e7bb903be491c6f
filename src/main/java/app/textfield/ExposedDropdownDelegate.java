/*
 * End icon delegate that turns an AutoCompleteTextView into a dropdown menu field. dropdownOpen
 * tracks whether the popup should be open, and togglePopup flips it and shows or dismisses the
 * popup. clickPending and lastTouchTime let togglePopup skip a click that comes within 300 ms of
 * an already handled event. setUp must run before the field is attached or edited, because it
 * creates the animators and the accessibility manager those paths use.
 */
package app.textfield;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.ime.InputCallbackAdapter;

import cn.torvorio.library_framework_xg.ui.activity.web_view.ActionClickListener;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.textfield.TextInputLayout;


public final class ExposedDropdownDelegate extends EndIconDelegate {

    public long lastTouchTime;
    public final int showDuration;
    public final int hideDuration;
    public final TimeInterpolator interpolator;

    public ValueAnimator showAnimator;

    public ValueAnimator hideAnimator;

    public AccessibilityManager accessibilityManager;

    public AutoCompleteTextView autoCompleteTextView;
    
    public ExposedDropdownDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
        // Starts at Long.MAX_VALUE so that, before any event, now minus it is negative and
        // togglePopup treats any pending click as stale.
        lastTouchTime= Long.MAX_VALUE;
        // Show and hide durations read the same theme integer attribute, defaulting to 67 ms and
        // 50 ms.
        showDuration = MaterialAttributes.resolveInteger(endIconLayout.getContext(), 2130903898, 67);
        hideDuration = MaterialAttributes.resolveInteger(endIconLayout.getContext(), 2130903898, 50);
        interpolator = MotionUtils.resolveThemeInterpolator(endIconLayout.getContext(), 2130903907, AnimationUtils.LINEAR_INTERPOLATOR);
    }

    /**
     * Field initializers run right after the superclass constructor, before the constructor body
     * above, wherever they appear in the class.
     */
    public final ActionClickListener iconClickListener =
            new ActionClickListener(7,this);

    public boolean dropdownEnabled;

    public final EndIconFocusListener focusChangeListener =
            new EndIconFocusListener( this, 1);


    public final InputCallbackAdapter touchExplorationListener =
            new InputCallbackAdapter(5,this);
    public boolean clickPending;
    public boolean dropdownOpen;

    @Override
    public final void afterEditTextChanged() {
        // Under touch exploration, when the field is editable and the icon lacks focus, a text change
        // dismisses the dropdown.
        if (accessibilityManager.isTouchExplorationEnabled()
                && isEditable(autoCompleteTextView)
                && !iconView.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        // Posted so the popup state is read after the text change has been processed; the open
        // flag and clickPending then follow whether the popup is actually showing.
        autoCompleteTextView.post(() -> {
            boolean showing = autoCompleteTextView.isPopupShowing();
            setPopupShowing(showing);
            clickPending = showing;
        });
    }

    @Override
    public final int getIconContentDescriptionRes() {
        return 2131755100;
    }

    @Override
    public final int getIconDrawableRes() {
        return 2131165397;
    }

    @Override
    public final boolean isBoxBackgroundModeSupported(int boxBackgroundMode) {
        // Every box background mode except none is supported.
        return boxBackgroundMode != TextInputLayout.BOX_BACKGROUND_NONE;
    }

    @Override
    public final boolean isIconCheckable() {
        return dropdownEnabled;
    }

    @Override
    public final boolean isIconChecked() {
        return  dropdownOpen;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return iconClickListener;
    }

    @Override
    public final TouchExplorationStateChangeListener getTouchExplorationListener() {
        return touchExplorationListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // Only an AutoCompleteTextView can host the dropdown, so any other field fails fast here.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        } else {
            autoCompleteTextView = (AutoCompleteTextView) editText;
            autoCompleteTextView.setOnTouchListener(
                    new DropdownTouchListener(
                            this));
            autoCompleteTextView.setOnDismissListener(
                    new DropdownDismissListener(this));
            autoCompleteTextView.setThreshold(0);
            textInputLayout.setErrorIconDrawable(null);
            // For a read-only field under touch exploration the icon is hidden from accessibility
            // services.
            if (!isEditable(editText) && accessibilityManager.isTouchExplorationEnabled()) {
                ViewCompat.setImportantForAccessibility(iconView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            // The icon is always visible once a valid field is attached.
            textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info) {
        if (!isEditable(autoCompleteTextView)) {
            // A read-only field is announced as a spinner.
            info.setClassName(Spinner.class.getName());
        }

        // On API 26 and later the hint flag is read from the platform node. Older versions fall
        // back to the compat node's extras.
        if (info.isShowingHintText()) {
            // Any hint text is cleared from the node when it is flagged as showing.
            info.setHintText(null);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Only read-only fields react, and only while accessibility is enabled.
        if (!accessibilityManager.isEnabled() || isEditable(autoCompleteTextView)) {
            return;
        }
        // True when accessibility focus lands while the state says open but no popup is showing,
        // so the popup state is toggled to match.
        boolean isDropdownPopupActive =
                event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && dropdownOpen && !autoCompleteTextView.isPopupShowing();

        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || isDropdownPopupActive) {
            togglePopup();
            clickPending = true;
            // Marks the toggle as just handled, so a click arriving within 300 ms is consumed
            // instead of toggling a second time.
            lastTouchTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void setUp() {
        // Show animates 0 to 1 over showDuration and hide 1 to 0 over hideDuration; only the hide
        // gets an animator listener.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(interpolator);
        animator.setDuration(showDuration);
        animator.addUpdateListener(
                new EndIconUpdateListener( this, 2));
        showAnimator = animator;

        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setInterpolator(interpolator);
        animator.setDuration(hideDuration);
        animator.addUpdateListener(new EndIconUpdateListener(this, 2));
        hideAnimator = animator;
        animator.addListener(new EndIconAnimatorListener(this, 2));

        // Obtained only here, so code that uses accessibilityManager before setUp would throw
        // NullPointerException.
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void tearDown() {
        // Null when no field was attached; otherwise the listeners set in onEditTextAttached are
        // removed.
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setPopupShowing(boolean showing) {
        // Acts only on a change, so repeated calls with the same value do nothing.
        if (dropdownOpen != showing) {
            dropdownOpen = showing;
            showAnimator.cancel();
            hideAnimator.start();
        }
    }

    public final void togglePopup() {
        if (autoCompleteTextView == null) {
            return;
        }
        // A click that arrives within 300 ms of the last touch was already handled.
        long elapsed = System.currentTimeMillis() - lastTouchTime;
        // Example: lastTouchTime 1000 and now 1200 give 200, so a pending click stays and is
        // consumed below with no toggle; now 1400 gives 400, which clears it and the popup
        // toggles. A negative gap, as with the initial Long.MAX_VALUE, also clears it.
        if (elapsed < 0L || elapsed > 300L) {
            clickPending = false;
        }
        if (!clickPending) {
            setPopupShowing(!dropdownOpen);
            // Opening requests focus before showing the dropdown; closing just dismisses it.
            if (dropdownOpen) {
                autoCompleteTextView.requestFocus();
                autoCompleteTextView.showDropDown();
            } else {
                autoCompleteTextView.dismissDropDown();
            }
        } else {
            clickPending = false;
        }
    }

    /**
     * A field with no input type cannot be typed in: it works only as a dropdown.
     */
    public static boolean isEditable(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
