/*
 * Suspend lambda that hands a list fixed at construction to a one-argument callback.
 * LoadFilesCoroutine launches it on the main dispatcher so that the callback runs there. invoke
 * makes a fresh copy through create and runs its body inline.
 */
package app.caldabex;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final List items;

    public ListUpdateCoroutine(Function1 callback, List items, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.items = items;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored because the list is already fixed at construction.
        return new ListUpdateCoroutine(this.callback, this.items, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        ListUpdateCoroutine listUpdateCoroutine = (ListUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it completes inside this call; its return value is
        // discarded and Unit is returned.
        listUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown before the callback can run.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.items);
        return Unit.INSTANCE;
    }
}
