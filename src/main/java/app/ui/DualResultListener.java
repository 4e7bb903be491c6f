/*
 * Adapts a ListResultCallback to two Kotlin Function2 handlers, boxing the flag as a Boolean. The
 * routing is crossed: onPrimaryResult calls secondaryHandler and onSecondaryResult calls
 * primaryHandler, so the order of the constructor arguments decides which handler gets which
 * result.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import listeners.ListResultCallback;

public final class DualResultListener implements ListResultCallback {
    public final Function2 primaryHandler;
    public final Function2 secondaryHandler;

    public DualResultListener(Function2 primaryHandler, Function2 secondaryHandler) {
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
    }

    @Override
    public final void onPrimaryResult(ArrayList list, boolean flag) {
        this.secondaryHandler.invoke(list, Boolean.valueOf(flag));
    }

    @Override
    public final void onSecondaryResult(ArrayList list, boolean flag) {
        this.primaryHandler.invoke(list, Boolean.valueOf(flag));
    }
}
