package app.layout;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

/**
 * Handles the result of a soft input request. The caller must set context before the result
 * arrives, or nothing is toggled.
 */
public final class SoftInputResultReceiver extends ResultReceiver {
    public Context context;

    public SoftInputResultReceiver(Handler context) {
        super(context);
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        super.onReceiveResult(i, bundle);
        // 1 and 3 report the soft input as hidden
        if (i == 1 || i == 3) {
            Context context = this.context;
            if (context != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(0, 0);
                }
            }
        }
        // Cleared after every result code, so the receiver holds no Context afterwards and acts at
        // most once.
        this.context = null;
    }
}
