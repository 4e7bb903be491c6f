/*
 * Activity base that owns one ProgressDialog at a time in progressDialog; ShowProgressTask fills
 * the field and DialogDismissListener clears it. It also has helpers that post progress and toast
 * work to the UI thread.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.backpress.ActionRunnable;
import app.handler.AppCompatBaseActivity;

import kotlin.jvm.internal.Intrinsics;
import toast.ActivityToastTask;

public abstract class ProgressActivity extends AppCompatBaseActivity {
    public static final int DEFAULT_FLAGS;
    public ProgressDialog progressDialog;

    static {
        DEFAULT_FLAGS = 0;
    }

    public static void showProgress(ProgressActivity activity, String message) {
        // The dialog is non-cancelable and has no callbacks; its timeout of 30000 ms (30 seconds)
        // is handed to TimeoutDismissCoroutine.
        activity.runOnUiThread(new ShowProgressTask(activity, message, false, null, null, 30000L));
    }

    public static void showToast(ProgressActivity progressActivity, String toast) {
        // A null toast throws.
        Intrinsics.checkNotNullParameter(toast, "toast");
        progressActivity.runOnUiThread(new ActivityToastTask(progressActivity, toast, Toast.LENGTH_SHORT));
    }

    @Override
    public void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }

    public final void dismissProgress() {
        try {
            // Any exception from posting is printed and swallowed.
            runOnUiThread(new ActionRunnable(14, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
