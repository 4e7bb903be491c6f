/*
 * Captures an activity, a message and a duration at construction; run makes and shows the toast
 * with them.
 */
package toast;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a toast on the activity; posted with runOnUiThread so that any thread may ask for it.
 */
public final class ActivityToastTask implements Runnable {
    public final Activity activity;
    public final String message;
    public final int duration;

    public ActivityToastTask(Activity activity, String message, int duration) {
        this.activity = activity;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // run does not switch threads itself.
        Toast.makeText(activity, message, duration).show();
    }
}
