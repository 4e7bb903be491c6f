/*
 * A Runnable that shows message as a toast for duration. OaidProvider.getInstance() serves as the
 * context.
 */
package alert;

import android.widget.Toast;

import app.identity.OaidProvider;

/**
 * Shows a toast through the application context, for hosts that are no ProgressActivity.
 */
public final class ToastAction implements Runnable {
    public final int duration;
    public final int kind;
    public final String message;

    public ToastAction(int duration, int kind, String message) {
        this.duration = duration;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        // The application context lets the toast outlive any activity, but Toast needs a Looper
        // thread, so run this on the main thread.
        Toast.makeText(OaidProvider.getInstance(), message, duration).show();
    }
}
