/*
 * Coroutine body that hands the data of one response to a callback. create copies both fields into
 * a fresh instance bound to the given completion, and invoke runs that copy at once; with no
 * suspension point, invokeSuspend finishes in its single step.
 */
package app.sync;

import cn.torvorio.library_framework_xg.repository.api_result_base.IBaseResponse;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ApiResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final IBaseResponse response;

    public ApiResponseCoroutine(Function1 callback, IBaseResponse response, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ApiResponseCoroutine(this.callback, this.response, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApiResponseCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result, so the callback below runs only on a normal resume.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.response.data());
        return Unit.INSTANCE;
    }
}
