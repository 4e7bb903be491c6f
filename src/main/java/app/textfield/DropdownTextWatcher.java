package app.textfield;

import android.text.Editable;

import com.google.android.material.internal.TextWatcherAdapter;

/**
 * Passes the before-change and after-change text events to whichever end icon delegate the layout
 * returns at that moment.
 */
public final class DropdownTextWatcher extends TextWatcherAdapter {

    public final EndIconLayout endIconDelegate;

    public DropdownTextWatcher(EndIconLayout endIconDelegate) {
        this.endIconDelegate = endIconDelegate;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        endIconDelegate.getEndIconDelegate().afterEditTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        endIconDelegate.getEndIconDelegate().beforeEditTextChanged();
    }
}
