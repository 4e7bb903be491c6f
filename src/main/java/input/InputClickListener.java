/*
 * Handles the PIN pad's clicks and hands each key's digit to the activity. It covers back buttons
 * and digit keys alike.
 */
package input;

import android.view.View;

import com.valtedex.hidden.ui.activity.start_pwd_input.ActivityStartPwdInput;

/**
 * Clicks on the PIN pad. Kind 0 is the header's back button; kind 1 a keypad key, whose tag holds
 * its digit.
 */
public final class InputClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityStartPwdInput activity;

    public InputClickListener(ActivityStartPwdInput activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The Set pad has no header: its back key sits in the keypad. Leaving keeps the result set
        // so far (RESULT_CANCELED).
        if (kind == 0 || view == activity.binding.containerSetBack) {
            activity.finish();
            return;
        }
        Object tag = view.getTag();
        // A view with no String tag does nothing, so only tagged keys add a digit.
        if (tag instanceof String) {
            activity.appendDigit((String) tag);
        }
    }
}
