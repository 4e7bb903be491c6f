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
 * Coroutine body that passes files to action once without suspending. It is launched on the main
 * dispatcher so that action may update views.
 */
public final class NotifyListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final List files;

    public NotifyListContinuation(Function1 action, List files, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.files = files;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyListContinuation(action, files, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs inline on a fresh continuation, so invoke returns Unit only after action
        // has finished.
        NotifyListContinuation continuation = (NotifyListContinuation) create((CoroutineScope) scope, (Continuation) completion);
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
