/*
 * Pass-through defaults for emoji handling on text views: each process method returns the very
 * object it was given, and setEnabled and onEnabledChanged do nothing.
 */
package support;

import android.text.InputFilter;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * The base of the emoji view helpers in widget.input (emoji2-views-helper's package-private
 * EmojiEditTextHelper.HelperInternal and EmojiTextViewHelper.HelperInternal, merged): each step
 * leaves its input as it is unless a helper overrides it.
 */
public class EmojiHelper {

    /** kind tells the merged helpers apart (16 EditText, 17 input connection, 18 key listener, 19 TextView); the defaults are the same. */
    public EmojiHelper(int kind) {
    }

    public void setEnabled(boolean enabled) {
    }

    public KeyListener processKeyListener(KeyListener listener) {
        return listener;
    }

    /**
     * Returns the connection as given and leaves outAttrs untouched.
     */
    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        return inputConnection;
    }

    /**
     * The array itself is returned, not a copy, so the caller's filters stay as they were.
     */
    public InputFilter[] processFilters(InputFilter[] filters) {
        return filters;
    }

    /**
     * Called with the TextView's all-caps state (the library's setAllCaps); the TextView helper
     * rewraps its transformation when it turns on.
     */
    public void onEnabledChanged(boolean enabled) {
    }
}
