package app.sync;

import function.DismissCallback;
import lambda.Lambda;
import lang.Unit;

public final class EmptyCallback extends Lambda implements DismissCallback {
    /**
     * Shared no-op that launchRequest uses as the default dismiss action.
     */
    public static final EmptyCallback EMPTY = new EmptyCallback(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyCallback(int kind) {
        super(kind);
    }
}
