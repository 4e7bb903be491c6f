/*
 * Hands a captured item list to a one-argument action as a coroutine body;
 * LoadFoldersSuspendLambda launches it on the main dispatcher. invoke makes a copy with the given
 * continuation and runs it straight away.
 */
package app.privatedata;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitItemsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final List items;

    public SubmitItemsSuspendLambda(Function1 action, List items, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // value is ignored; the copy keeps the same action and the same list object.
        return new SubmitItemsSuspendLambda(action, items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SubmitItemsSuspendLambda lambda = (SubmitItemsSuspendLambda) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The list is passed as is, not copied, and the action's return value is dropped.
        action.invoke(items);
        return Unit.INSTANCE;
    }
}
