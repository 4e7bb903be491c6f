/*
 * One focus listener for two end icon modes, chosen by kind. The kind must match the delegate's
 * class, because each branch casts to it. Kind 0 ignores hasFocus and asks the delegate whether
 * the field is focused and filled.
 */
package app.textfield;

import android.view.View;

/**
 * Focus changes of the edit text or the icon. Kind 0: the clear-text icon shows while the field is
 * focused and filled. Kind 1: the dropdown icon follows the field's focus, and losing focus marks
 * the popup closed.
 */
public final class EndIconFocusListener implements View.OnFocusChangeListener {
    public final EndIconDelegate delegate;
    public final int kind;

    public EndIconFocusListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 0) {
            ClearTextEndIconDelegate clearText = (ClearTextEndIconDelegate) delegate;
            clearText.animateVisibility(clearText.isEditTextFocusedAndFilled());
            return;
        }
        // Every kind other than 0 takes this dropdown branch.
        ExposedDropdownDelegate dropdown = (ExposedDropdownDelegate) delegate;
        dropdown.textInputLayout.setEndIconActivated(hasFocus);
        if (!hasFocus) {
            dropdown.setPopupShowing(false);
            // Losing focus also drops the pending-click mark that the touch and dismiss listeners
            // set.
            dropdown.clickPending = false;
        }
    }
}
