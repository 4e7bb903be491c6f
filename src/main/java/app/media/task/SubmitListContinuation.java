package app.media.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Coroutine body that hands files to action exactly once and never suspends.
 */
public final class SubmitListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final List files;

    public SubmitListContinuation(Function1 action, List files, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.files = files;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubmitListContinuation(action, files, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh continuation is created and run immediately. The result is always Unit, and an
        // exception from action propagates out of invoke.
        SubmitListContinuation continuation = (SubmitListContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the value this coroutine was resumed with is a failure result.
        ResultKt.throwOnFailure(value);
        action.invoke(files);
        return Unit.INSTANCE;
    }
}
