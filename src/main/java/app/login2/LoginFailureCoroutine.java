/*
 * Coroutine body that reports a failed login: when run, it passes false and a null user to the
 * stored callback, if there is one. create builds a fresh instance carrying the same callback for
 * each start, and invoke runs that instance straight through invokeSuspend, which finishes without
 * suspending.
 */
package app.login2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;

    public LoginFailureCoroutine(Function2 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginFailureCoroutine(callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginFailureCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the callback is touched.
        ResultKt.throwOnFailure(result);
        Function2 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.FALSE, null);
        }
        return Unit.INSTANCE;
    }
}
