/*
 * Runs a one-argument callback with a fixed list of items. FindFolderContinuation launches it on
 * the main dispatcher to hand over the file items it built.
 */
package app.media.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class NotifyItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final List items;

    public NotifyItemsContinuation(Function1 action, List items, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; the copy carries the same callback and list.
        return new NotifyItemsContinuation(action, items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NotifyItemsContinuation continuation = (NotifyItemsContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // The callback receives the same list object that was given to the constructor.
        action.invoke(items);
        return Unit.INSTANCE;
    }
}
