package app.login;

/**
 * Kinds 0, 1, 2, 4 and 5 ignore their input and pass TRUE to next. Kind 3 passes its Boolean
 * through. Any other kind maps a Throwable through next.
 */
public final class CompletionNotifier extends Z3.i_2 implements Y3.l_2 {
    public final int kind;
    public final Y3.l_2 next;

    public CompletionNotifier(int kind, Y3.l_2 function1) {
        super(1);
        this.kind = kind;
        this.next = function1;
    }

    public final void onBriefRequestDone() {
        Boolean bool = Boolean.TRUE;
        switch (kind) {
            case 0: {
                this.next.j(bool);
                return;
            }
        }
        this.next.j(bool);
    }

    @Override
    public final Object j(Object o) {
        M3.i_2 unit = M3.i_2.a;
        Y3.l_2 function1 = next;

        switch (kind) {
            case 0: {
                Void ignored = (Void) o;
                onBriefRequestDone();
                return unit;
            }
            case 1: {
                Void ignored = (Void) o;
                function1.j(Boolean.TRUE);
                return unit;
            }
            case 2: {
                Void ignored = (Void) o;
                function1.j(Boolean.TRUE);
                return unit;
            }
            case 3: {
                // A null input throws on unboxing.
                function1.j(((Boolean) o).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return unit;
            }
            case 4: {
                Void ignored = (Void) o;
                function1.j(Boolean.TRUE);
                return unit;
            }
            case 5: {
                // The Integer's value is ignored, so any value counts as completion.
                Integer value = (Integer) o;
                function1.j(Boolean.TRUE);
                return unit;
            }
        }

        // Maps the error and keeps the result only if the message was carried over
        Throwable error = (Throwable) o;
        Object result;
        try {
            Throwable mapped = (Throwable) next.j(error);
            result = mapped;
            if (!w1.e_2.d(error.getMessage(), mapped.getMessage()) && !w1.e_2.d(mapped.getMessage(), error.toString())) {
                result = null;
            }
        } catch (Throwable failure) {
            // A failure thrown by next does not propagate. It replaces the result and is checked
            // by the return below.
            result = w1.f_2.o(failure);
        }
        // Only a Throwable or null leaves this method. A result of type M3.d_2 becomes null.
        return (Throwable) (!(result instanceof M3.d_2) ? result : null);
    }
}
