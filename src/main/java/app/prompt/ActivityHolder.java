/*
 * A strong reference to the dialog is paired with a weak one to its activity. ShowTask reads both
 * before deciding to show the dialog.
 */
package app.prompt;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;

/**
 * A prompt dialog and the activity it shows on, held weakly so that a pending prompt does not keep
 * a closed screen alive: activity is null once the screen is gone. A DispatchHandler of kind 2
 * holding it shows the prompt (ShowTask) for each message it gets.
 */
public final class ActivityHolder {
    /**
     * Only the activity is weak, and prompt stays strongly held for as long as the holder lives.
     */
    private final WeakReference<Activity> activity;
    public final Dialog prompt;

    public ActivityHolder(Activity activity, Dialog prompt) {
        this.activity = new WeakReference<>(activity);
        this.prompt = prompt;
    }

    public Activity getActivity() {
        // Returns null once the activity has been collected, so every caller must check the result
        // before use.
        return activity.get();
    }
}
