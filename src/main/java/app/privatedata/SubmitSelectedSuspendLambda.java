/*
 * Delivers a list of selected items to a one-argument action when run as a coroutine body. Nothing
 * in it waits or switches threads, so action runs on whichever thread calls invoke.
 */
package app.privatedata;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hands the captured selected list to action. create copies the lambda with a new continuation, and
 * invoke runs that copy at once.
 */
public final class SubmitSelectedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    /**
     * The list object is kept, not copied, so any later changes its owner makes to it are what
     * action sees.
     */
    public final List selected;

    public SubmitSelectedSuspendLambda(Function1 action, List selected, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.selected = selected;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // value is ignored, so the argument given to invoke never reaches action.
        return new SubmitSelectedSuspendLambda(action, selected, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SubmitSelectedSuspendLambda lambda = (SubmitSelectedSuspendLambda) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        action.invoke(selected);
        // action's return value is discarded; the result is always unit.
        return Unit.INSTANCE;
    }
}
