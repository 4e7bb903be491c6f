/*
 * The holder's activity is read fresh on each run, so a holder that outlives its screen simply
 * does nothing.
 */
package app.prompt;

import android.app.Activity;

/**
 * Run on the UI thread for a holder's prompt. Kind 1 shows the prompt, unless it is already
 * showing or its activity is gone or finishing.
 */
public final class ShowTask implements Runnable {
    public final ActivityHolder holder;
    public final int kind;

    public ShowTask(ActivityHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = holder.getActivity();
        // Any kind other than 1 does nothing. The finishing check avoids showing on a closing
        // window, and the isShowing check avoids a second show of the same dialog.
        if (kind == 1 && activity != null && !activity.isFinishing() && !holder.prompt.isShowing()) {
            holder.prompt.show();
        }
    }
}
