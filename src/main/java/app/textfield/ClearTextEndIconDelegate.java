/*
 * End icon delegate that shows a clear-text icon only while the attached field has focus, on
 * itself or on the icon, and holds text. setUp must run first, since it builds the show animation
 * (scale 0.8 to 1 together with fade 0 to 1) and the hide fade that animateVisibility starts and
 * cancels. Text changes drive visibility when no suffix text is set; with a suffix, suffix
 * visibility events drive it instead.
 */
package app.textfield;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.resources.MaterialAttributes;

import cn.torvorio.library_framework_xg.ui.activity.web_view.ActionClickListener;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public final TimeInterpolator fadeInterpolator;
    public final int fadeDuration;
    public final int scaleDuration;
    public final TimeInterpolator scaleInterpolator;
    /**
     * Null until onEditTextAttached; the focus-and-text check returns false while it is null.
     */
    public EditText editText;

    public AnimatorSet showAnimator;

    public ValueAnimator hideAnimator;

    public final ActionClickListener iconClickListener =
            new ActionClickListener(6,this);

    public final EndIconFocusListener focusChangeListener =
            new EndIconFocusListener(this, 0);

    public ClearTextEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
        // Durations come from a theme integer attribute, defaulting to 100 ms for the fade and 150
        // ms for the scale when the theme leaves it unset.
        fadeDuration = MaterialAttributes.resolveInteger(endIconLayout.getContext(), 2130903898, 100);
        scaleDuration = MaterialAttributes.resolveInteger(endIconLayout.getContext(), 2130903898, 150);
        fadeInterpolator = MotionUtils.resolveThemeInterpolator(endIconLayout.getContext(), 2130903907, AnimationUtils.LINEAR_INTERPOLATOR);
        scaleInterpolator = MotionUtils.resolveThemeInterpolator(endIconLayout.getContext(), 2130903905, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    @Override
    public final void afterEditTextChanged() {
        if (endLayout.suffixText != null) {
            return;
        }
        animateVisibility(isEditTextFocusedAndFilled());
    }

    @Override
    public final int getIconContentDescriptionRes() {
        return 2131755087;
    }

    @Override
    public final int getIconDrawableRes() {
        return 2131165400;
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
    public final View.OnFocusChangeListener getIconFocusListener() {
        return focusChangeListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets the starting visibility directly, without animation.
        textInputLayout.setEndIconVisible(isEditTextFocusedAndFilled());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean hasText) {
        if (endLayout.suffixText == null) {
            return;
        }
        animateVisibility(hasText);
    }

    @Override
    public final void setUp() {
        // Scale values run from 0.8 to 1 while fade values run from 0 to 1, both in one
        // AnimatorSet so they start and end together.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        scaleAnimator.setInterpolator(scaleInterpolator);
        scaleAnimator.setDuration(scaleDuration);

        scaleAnimator.addUpdateListener(
                new EndIconUpdateListener(
                        this, 1));

        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeAnimator.setInterpolator(fadeInterpolator);
        fadeAnimator.setDuration(fadeDuration);
        fadeAnimator.addUpdateListener(
                new EndIconUpdateListener(
                        this, 0));

        showAnimator = new AnimatorSet();
        showAnimator.playTogether(scaleAnimator, fadeAnimator);
        showAnimator.addListener(
                new EndIconAnimatorListener( this, 0));

        // Hiding only fades, reusing the fade interpolator and duration.
        hideAnimator = ValueAnimator.ofFloat(1f, 0f);
        hideAnimator.setInterpolator(fadeInterpolator);
        hideAnimator.setDuration(fadeDuration);
        hideAnimator.addUpdateListener(
                new EndIconUpdateListener(
                        this, 0));
        hideAnimator.addListener(
                new EndIconAnimatorListener( this, 1));
    }

    @Override
    public final void tearDown() {
        if (editText != null) {
            // Deferred to the field's message queue, then animates the icon to visible.
            editText.post(
                    () -> animateVisibility(true));
        }
    }

    public final void animateVisibility(boolean visible) {
        // When the icon already has the requested state, jump straight to the end of the animation.
        boolean shouldSkipAnimation = endLayout.isEndIconVisible() == visible;
        // A show request while the show animation already runs is ignored, but a hide request
        // always restarts the hide animation. Example: icon already visible and visible is true,
        // so the show starts and end() jumps it straight to its final values.
        if (visible && !showAnimator.isRunning()) {
            hideAnimator.cancel();
            showAnimator.start();
            if (shouldSkipAnimation) {
                showAnimator.end();
            }
        } else if (!visible) {
            showAnimator.cancel();
            hideAnimator.start();
            if (shouldSkipAnimation) {
                hideAnimator.end();
            }
        }
    }

    public final boolean isEditTextFocusedAndFilled() {
        // Focus on either the field or the icon counts; an empty field gives false even when
        // focused.
        return editText != null
                && (editText.hasFocus() || iconView.hasFocus())
                && editText.getText().length() > 0;
    }
}
