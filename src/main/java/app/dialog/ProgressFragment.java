/*
 * Fragment base that holds its own progressDialog and dismisses progress through the host activity
 * when destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

import app.backpress.ActionRunnable;

public class ProgressFragment extends ToastFragment {
    public static final int DEFAULT_MODE;
    public ProgressDialog progressDialog;

    static {
        DEFAULT_MODE = 0;
    }

    public final void dismissProgress() {
        try {
            Activity activity = getActivity();
            // A detached fragment does nothing.
            if (activity != null) {
                // A ProgressActivity host dismisses its own dialog, not this fragment's field; any
                // other host runs ActionRunnable with this fragment.
                if (activity instanceof ProgressActivity) {
                    ((ProgressActivity) activity).dismissProgress();
                } else {
                    activity.runOnUiThread(new ActionRunnable(15, this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }
}
