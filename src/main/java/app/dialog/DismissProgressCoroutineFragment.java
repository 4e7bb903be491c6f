package app.dialog;

import android.app.ProgressDialog;

import coroutines.context.Continuation;

public final class DismissProgressCoroutineFragment extends S3.h_2 implements Y3.p_2 {

    public final ProgressDialog dialog;

    public DismissProgressCoroutineFragment(ProgressDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation c(Object scope, Continuation continuation) {
        return new DismissProgressCoroutineFragment(this.dialog, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Runs a fresh copy built by c at once and returns M3.i_2.a.
        DismissProgressCoroutineFragment coroutine = (DismissProgressCoroutineFragment) c((i4.v_2) scope, (Continuation) continuation);
        M3.i_2 unit = M3.i_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        R3.a_2 coroutineSingletons = R3.a_2.COROUTINE_SUSPENDED;
        w1.f_2.C(result);
        ProgressDialog progressDialog = this.dialog;
        // Only a dialog still showing is dismissed; one closed earlier is left as is.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        return M3.i_2.a;
    }
}
