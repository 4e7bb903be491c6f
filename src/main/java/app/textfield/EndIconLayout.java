/*
 * Holds the TextInputLayout and its end icon button, found once by Material's internal view id. It
 * also has mutable slots that other classes fill in: the long-click listener, the suffix text and
 * the active delegate. Visibility and context are read from the TextInputLayout on every call, not
 * cached.
 */
package app.textfield;

import android.content.Context;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The end side of a TextInputLayout that an end icon delegate works on: its end icon button, the
 * icon's long-click listener, the suffix and the delegate in use.
 */
public class EndIconLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton iconButton;
    public View.OnLongClickListener iconLongClickListener;
    public CharSequence suffixText;
    public EndIconDelegate endIconDelegate;

    public EndIconLayout(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        iconButton = textInputLayout.findViewById(R.id.text_input_end_icon);
    }

    public Context getContext() {
        return textInputLayout.getContext();
    }

    /**
     * Returns null until a delegate has been assigned.
     */
    public EndIconDelegate getEndIconDelegate() {
        return endIconDelegate;
    }

    public boolean isEndIconVisible() {
        return textInputLayout.isEndIconVisible();
    }
}
