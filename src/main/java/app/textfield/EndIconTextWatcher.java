/*
 * Sends the before-change and after-change text events to the layout's current delegate. The
 * delegate is looked up on every event, so a replaced delegate gets later events without the
 * watcher being registered again. A delegate must be set whenever the text changes.
 */
package app.textfield;

import android.text.Editable;

import com.google.android.material.internal.TextWatcherAdapter;

/**
 * Passes the before-change and after-change text events to whichever end icon delegate the layout
 * returns at that moment.
 */
public final class EndIconTextWatcher extends TextWatcherAdapter {

    public final EndIconLayout endIconLayout;

    public EndIconTextWatcher(EndIconLayout endIconLayout) {
        this.endIconLayout = endIconLayout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        endIconLayout.getEndIconDelegate().afterEditTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        endIconLayout.getEndIconDelegate().beforeEditTextChanged();
    }
}
