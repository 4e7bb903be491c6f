package app.login;

import app.error.ErrorInfo;
import app.sync.LoadingViewModel;

/**
 * Both kinds behave the same. The error goes to the view model first, then FALSE goes to the
 * callback so the caller sees the request as failed.
 */
public final class RequestErrorHandler extends Z3.i_2 implements Y3.l_2 {
    public final int kind;
    public final LoginViewModel viewModel;
    public final Y3.l_2 callback;

    public RequestErrorHandler(LoginViewModel loginViewModel, Y3.l_2 function1, int i) {
        super(1);
        this.kind = i;
        this.viewModel = loginViewModel;
        this.callback = function1;
    }

    public final void onError(ErrorInfo it) {
        int kind = this.kind;
        LoadingViewModel loadingViewModel = viewModel;
        Y3.l_2 function1 = callback;

        switch (kind) {
            case 0: {
                // The error must not be null.
                w1.e_2.o(it, "it");
                loadingViewModel.handleError(it);
                function1.j(Boolean.FALSE);
                return;
            }
        }
        w1.e_2.o(it, "it");
        loadingViewModel.handleError(it);
        function1.j(Boolean.FALSE);
    }

    @Override
    public final Object j(Object obj) {
        M3.i_2 unit = M3.i_2.a;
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
