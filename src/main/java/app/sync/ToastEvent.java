/*
 * UI event asking for a toast with a message and a display duration; equality and hashing use both
 * fields.
 */
package app.sync;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastEvent extends UiEvent {
    public final String message;
    public final int duration;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToastEvent)) {
            return false;
        } else {
            // Messages are compared null-safely through Intrinsics.areEqual before the durations
            // are checked.
            if (!Intrinsics.areEqual(this.message, ((ToastEvent) other).message)) {
                return false;
            } else {
                return this.duration == ((ToastEvent) other).duration;
            }
        }
    }

    @Override
    public final int hashCode() {
        // With the short duration, whose constant is 0, the hash reduces to message.hashCode() *
        // 31.
        return this.message.hashCode() * 31 + Integer.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return "ToastEvent(message=" + this.message + ", duration=" + this.duration + ")";
    }

    public ToastEvent(String message) {
        super();
        this.message = message;
        // This constructor always sets the short duration.
        this.duration = Toast.LENGTH_SHORT;
    }
}
