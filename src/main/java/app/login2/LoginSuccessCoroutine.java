/*
 * invoke creates a new instance bound to the given continuation with the same session and
 * callback, then drives its invokeSuspend once with Unit; the body completes without suspending.
 */
package app.login2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for a successful login. It passes true and the session's current user to the
 * callback.
 */
public final class LoginSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;
    public final LoginSession session;

    public LoginSuccessCoroutine(LoginSession session, Continuation continuation, Function2 callback) {
        super(2, continuation);
        this.callback = callback;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginSuccessCoroutine(session, continuation, callback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginSuccessCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the callback is never called for it.
        ResultKt.throwOnFailure(result);
        Function2 callback = this.callback;
        Unit unit;
        if (callback != null) {
            // The user is read from the session when the body runs, not when the coroutine is
            // built.
            callback.invoke(Boolean.TRUE, this.session.user);
            unit = Unit.INSTANCE;
        } else {
            // With no callback the body returns null rather than Unit.
            unit = null;
        }
        return unit;
    }
}
