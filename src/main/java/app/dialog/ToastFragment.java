/*
 * Fragment base whose showToast posts a toast to the UI thread of its host activity; nothing
 * happens while the fragment is detached.
 */
package app.dialog;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import alert.ToastAction;
import kotlin.jvm.internal.Intrinsics;
import toast.ActivityToastTask;

public class ToastFragment extends Fragment {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final void showToast(int duration, String toast) {
        Intrinsics.checkNotNullParameter(toast, "toast");
        Activity activity = getActivity();
        if (activity != null) {
            // A ProgressActivity host uses ActivityToastTask; any other activity gets a
            // ToastAction built from the duration, the constant 1 and the text.
            if (activity instanceof ProgressActivity) {
                ProgressActivity progressActivity = (ProgressActivity) activity;
                progressActivity.runOnUiThread(new ActivityToastTask(progressActivity, toast, duration));
            } else {
                activity.runOnUiThread(new ToastAction(duration, 1, toast));
            }
        }
    }
}
