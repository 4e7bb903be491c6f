package app.backpress;

import android.app.ProgressDialog;

import app.dialog.ProgressActivity;
import app.dialog.ProgressFragment;

/**
 * Closes the progress dialog of its target if it is showing: kind 14 a ProgressActivity's, any
 * other kind a ProgressFragment's.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ProgressDialog dialog = kind == 14 ? ((ProgressActivity) target).progressDialog
                : ((ProgressFragment) target).progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
