package app.ui;

import java.util.ArrayList;

import functions.TwoArgFunction;
import listeners.ListResultCallback;

/**
 * The handlers are crossed: primary results go to secondaryHandler, and secondary results go to
 * primaryHandler.
 */
public final class DualResultListener implements ListResultCallback {
    public final TwoArgFunction primaryHandler;
    public final TwoArgFunction secondaryHandler;

    public DualResultListener(TwoArgFunction primaryHandler, TwoArgFunction secondaryHandler) {
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
    }

    @Override
    public final void onPrimaryResult(ArrayList list, boolean flag) {
        // flag is boxed to a Boolean for the two-argument function.
        this.secondaryHandler.invoke(list, Boolean.valueOf(flag));
    }

    @Override
    public final void onSecondaryResult(ArrayList list, boolean flag) {
        this.primaryHandler.invoke(list, Boolean.valueOf(flag));
    }
}
