/*
 * Reads a date picker dialog's date selector back out of its argument bundle, from the key the
 * picker's builder stores it under, or returns null when the fragment has no arguments.
 */
package com.google.android.material.datepicker;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A date picker dialog as its header toggle (ActionClickListener's kind 5) reads it: Material
 * 1.4.0's MaterialDatePicker is final and keeps its date selector private, so getDateSelector()
 * reads the selector from the picker's arguments, where the picker's builder puts it.
 */
public final class DatePickerFragment extends DialogFragment {

    /** The picker's date selector, null when its arguments hold none. */
    public DateSelector<?> getDateSelector() {
        Bundle arguments = getArguments();
        // A stored value that is not a DateSelector fails here with a ClassCastException.
        return arguments == null ? null : (DateSelector<?>) arguments.getParcelable("DATE_SELECTOR_KEY");
    }
}
