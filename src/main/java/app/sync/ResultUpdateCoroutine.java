/*
 * Coroutine body that passes one ErrorInfo to a callback and completes. create copies the callback
 * and the error into a fresh instance for each completion, and invoke runs that instance straight
 * through invokeSuspend with Unit.
 */
package app.sync;

import app.error.ErrorInfo;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ResultUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ErrorInfo error;

    public ResultUpdateCoroutine(Function1 callback, ErrorInfo error, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ResultUpdateCoroutine(this.callback, this.error, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultUpdateCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result first, so the error reaches the callback only on a
        // normal resume.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.error);
        return Unit.INSTANCE;
    }
}
