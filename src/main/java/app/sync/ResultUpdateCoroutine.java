package app.sync;

import coroutine.CoroutineScope;
import coroutines.context.Continuation;
import function.ResultCallback;
import function.SuspendBlock;
import intrinsic.CoroutineSingletons;
import lang.Unit;
import model.AppError;
import suspend.SuspendLambda;
import tools.ResultKt;

/**
 * Hands the stored error to the callback. The body never suspends.
 */
public final class ResultUpdateCoroutine extends SuspendLambda implements SuspendBlock {
    public final ResultCallback callback;
    public final AppError error;

    public ResultUpdateCoroutine(ResultCallback callback, AppError error, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        // Each run gets a fresh instance with the same callback and error.
        return new ResultUpdateCoroutine(this.callback, this.error, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResultUpdateCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object method = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the callback runs.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.error);
        return Unit.INSTANCE;
    }
}
