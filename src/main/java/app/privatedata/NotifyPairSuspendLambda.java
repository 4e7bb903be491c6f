/*
 * Delivers the two halves of a captured Pair to a two-argument callback as a coroutine body.
 * invoke copies the lambda with the given continuation and runs it at once, so the callback fires
 * synchronously within invoke.
 */
package app.privatedata;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotifyPairSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;
    /**
     * Fixed at construction; every copy made by create shares this same Pair.
     */
    public final Pair pair;

    public NotifyPairSuspendLambda(Function2 callback, Pair pair, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.pair = pair;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // value is not used, so the scope passed to invoke has no effect on what the callback
        // receives.
        return new NotifyPairSuspendLambda(callback, pair, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotifyPairSuspendLambda lambda = (NotifyPairSuspendLambda) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair pair = this.pair;
        Object first = pair.getFirst();
        Object second = pair.getSecond();
        // first goes first and second second, keeping the pair's order.
        callback.invoke(first, second);
        // Whatever the callback returns is dropped; the lambda always finishes with unit.
        return Unit.INSTANCE;
    }
}
