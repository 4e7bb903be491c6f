/*
 * Turns request outcomes into calls on the next function, with the branch chosen by kind. Kinds 0
 * to 5 turn a completion into a Boolean for next and return Unit. Any other kind treats the input
 * as an error, lets next map it, and returns either the mapped Throwable or null.
 */
package app.login;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionNotifier extends Lambda implements Function1 {
    /**
     * Kinds 0, 1, 2 and 4 cast input to Void, so they accept only null, and any object there
     * throws ClassCastException.
     */
    public final int kind;
    public final Function1 next;

    public CompletionNotifier(int kind, Function1 next) {
        super(1);
        this.kind = kind;
        this.next = next;
    }

    /**
     * Both branches call next with TRUE, so the kind makes no difference here.
     */
    public final void onBriefRequestDone() {
        Boolean bool = Boolean.TRUE;
        switch (kind) {
            case 0: {
                this.next.invoke(bool);
                return;
            }
        }
        this.next.invoke(bool);
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                Void ignored = (Void) input;
                onBriefRequestDone();
                return unit;
            }
            case 1: {
                Void ignored = (Void) input;
                next.invoke(Boolean.TRUE);
                return unit;
            }
            case 2: {
                Void ignored = (Void) input;
                next.invoke(Boolean.TRUE);
                return unit;
            }
            case 3: {
                // Passes the received flag through, and a null input throws when unboxed.
                next.invoke(((Boolean) input).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return unit;
            }
            case 4: {
                Void ignored = (Void) input;
                next.invoke(Boolean.TRUE);
                return unit;
            }
            case 5: {
                // The Integer is read but not used, so any value reports TRUE.
                Integer value = (Integer) input;
                next.invoke(Boolean.TRUE);
                return unit;
            }
        }

        // Maps the error and keeps the result only if the message was carried over
        Throwable error = (Throwable) input;
        Object result;
        // Any throw inside lands in the catch and ends as null. This covers a null or
        // non-Throwable return from next and a null error.
        try {
            Throwable mapped = (Throwable) next.invoke(error);
            result = mapped;
            // For example, an error with message "timeout" mapped to one with message "timeout" is
            // kept. Mapped to "offline", it yields null unless "offline" equals the error's
            // toString().
            if (!Intrinsics.areEqual(error.getMessage(), mapped.getMessage()) && !Intrinsics.areEqual(mapped.getMessage(), error.toString())) {
                result = null;
            }
        } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
        }
        // Only a Throwable or null leaves this method. A Result.Failure becomes null.
        return (Throwable) (!(result instanceof Result.Failure) ? result : null);
    }
}
