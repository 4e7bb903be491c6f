/*
 * Handles a failed request by passing the ErrorInfo to the view model's handleError and then
 * calling the callback with FALSE. Both kinds run the same steps, so kind changes nothing in what
 * happens.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.error.ErrorInfo;

public final class RequestErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final LoginViewModel viewModel;
    public final Function1 callback;

    public RequestErrorHandler(LoginViewModel viewModel, Function1 callback, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    /**
     * A null argument throws at the check, before handleError or the callback run.
     */
    public final void onError(ErrorInfo it) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.handleError(it);
                callback.invoke(Boolean.FALSE);
                return;
            }
        }
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.handleError(it);
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public final Object invoke(Object error) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Any argument that is not an ErrorInfo throws ClassCastException here.
                onError((ErrorInfo) error);
                return unit;
            }
            default: {
                onError((ErrorInfo) error);
                return unit;
            }
        }
    }
}
