package app.dialog;

import android.app.ProgressDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DismissProgressCoroutineFragment extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProgressDialog dialog;

    public DismissProgressCoroutineFragment(ProgressDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DismissProgressCoroutineFragment(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy built by create at once and returns Unit.
        DismissProgressCoroutineFragment coroutine = (DismissProgressCoroutineFragment) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only a dialog still showing is dismissed; one closed earlier is left as is.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
