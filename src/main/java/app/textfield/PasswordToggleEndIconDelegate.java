/*
 * Keeps the edit text it is attached to, replacing any earlier one. The field stays null until the
 * first attach.
 */
package app.textfield;

import android.widget.EditText;

/**
 * The password toggle's end icon: it keeps the attached edit text, whose masking the icon's click
 * (ActionClickListener) switches.
 */
public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public EditText editText;

    public PasswordToggleEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        this.editText = editText;
    }
}
