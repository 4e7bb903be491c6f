/*
 * Wraps a Pair and a two-argument callback so the callback can run inside a coroutine. When
 * started, it calls the callback with the pair's first and second values and returns Unit.
 */
package app.media.task;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Splits result into two arguments for action. RenameFileContinuation uses it to deliver
 * the rename result on the main dispatcher.
 */
public final class PairResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 action;
    public final Pair result;

    public PairResultContinuation(Function2 action, Pair result, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope passed in is discarded; the new instance shares the same callback and pair.
        return new PairResultContinuation(action, result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend runs directly on the calling thread, so the callback runs wherever this
        // coroutine was dispatched.
        PairResultContinuation continuation = (PairResultContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        action.invoke(result.getFirst(), result.getSecond());
        return Unit.INSTANCE;
    }
}
