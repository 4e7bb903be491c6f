package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.error.ErrorInfo;
import app.sync.LoadingViewModel;

/**
 * Both kinds behave the same. The error goes to the view model first, then FALSE goes to the
 * callback so the caller sees the request as failed.
 */
public final class RequestErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final LoginViewModel viewModel;
    public final Function1 callback;

    public RequestErrorHandler(LoginViewModel loginViewModel, Function1 function1, int i) {
        super(1);
        this.kind = i;
        this.viewModel = loginViewModel;
        this.callback = function1;
    }

    public final void onError(ErrorInfo it) {
        int kind = this.kind;
        LoadingViewModel loadingViewModel = viewModel;
        Function1 function1 = callback;

        switch (kind) {
            case 0: {
                // The error must not be null.
                Intrinsics.checkNotNullParameter(it, "it");
                loadingViewModel.handleError(it);
                function1.invoke(Boolean.FALSE);
                return;
            }
        }
        Intrinsics.checkNotNullParameter(it, "it");
        loadingViewModel.handleError(it);
        function1.invoke(Boolean.FALSE);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                onError((ErrorInfo) obj);
                return unit;
            }
            default: {
                onError((ErrorInfo) obj);
                return unit;
            }
        }
    }
}
