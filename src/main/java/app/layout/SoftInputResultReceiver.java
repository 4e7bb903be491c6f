/*
 * Receives the result of a soft input request and, when that result reports the input as hidden,
 * toggles the soft input through the InputMethodManager of the context held in the public field.
 * The context must be assigned before the result arrives, and it is cleared after every result.
 */
package app.layout;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputResultReceiver extends ResultReceiver {
    public Context context;

    public SoftInputResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // Both results report the soft input as hidden
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            Context context = this.context;
            if (context != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // toggleSoftInput flips the current state, so with the input hidden this call
                    // brings it back.
                    inputMethodManager.toggleSoftInput(0, 0);
                }
            }
        }
        // Cleared for every result code, so a later result with no new context assigned does
        // nothing.
        this.context = null;
    }
}
