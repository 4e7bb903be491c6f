/*
 * Immutable UI event carrying what a progress dialog needs: the text, whether it can be cancelled,
 * a timeout value and two callbacks that may be null. equals and hashCode both cover all five
 * fields, so two events are equal only when every field matches, callbacks included.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowLoadingEvent extends UiEvent {
    public final String message;
    public final boolean cancelable;
    public final long timeoutMillis;
    public final Function1 onInterrupt;
    public final Function0 onDismiss;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowLoadingEvent)) {
            return false;
        } else {
            // Intrinsics.areEqual is null-safe, so two null messages or two null callbacks count
            // as equal.
            if (!Intrinsics.areEqual(this.message, ((ShowLoadingEvent) other).message)) {
                return false;
            } else if (this.cancelable != ((ShowLoadingEvent) other).cancelable) {
                return false;
            } else if (this.timeoutMillis != ((ShowLoadingEvent) other).timeoutMillis) {
                return false;
            } else if (!Intrinsics.areEqual(this.onInterrupt, ((ShowLoadingEvent) other).onInterrupt)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.onDismiss, ((ShowLoadingEvent) other).onDismiss);
            }
        }
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain over the fields in the order equals compares them; a null callback
        // adds 0. Example: with both callbacks null, the final step adds 0 to the running value.
        int result = this.message.hashCode();
        result = (result * 31 + Boolean.hashCode(this.cancelable)) * 31;
        result = (result + Long.hashCode(this.timeoutMillis)) * 31;
        Function1 interrupt = this.onInterrupt;
        int dismissHash = 0;
        int interruptHash;
        if (interrupt == null) {
            interruptHash = 0;
        } else {
            interruptHash = interrupt.hashCode();
        }

        result = (result + interruptHash) * 31;
        Function0 dismiss = this.onDismiss;
        if (dismiss != null) {
            dismissHash = dismiss.hashCode();
        }

        return result + dismissHash;
    }

    @Override
    public final String toString() {
        // Labels each field by the constructor's parameter name.
        return "ShowLoadingDialog(message=" + this.message + ", isCancelable=" + this.cancelable + ", maxBlockingTimeMillisecond=" + this.timeoutMillis + ", onInterruptCallback=" + this.onInterrupt + ", onDismissCallback=" + this.onDismiss + ")";
    }

    /**
     * Stores every argument as given; the callbacks may be null, which equals and hashCode both
     * allow.
     */
    public ShowLoadingEvent(String message, boolean isCancelable, long maxBlockingTimeMillisecond, Function1 onInterruptCallback, Function0 onDismissCallback) {
        super();
        this.message = message;
        this.cancelable = isCancelable;
        this.timeoutMillis = maxBlockingTimeMillisecond;
        this.onInterrupt = onInterruptCallback;
        this.onDismiss = onDismissCallback;
    }
}
