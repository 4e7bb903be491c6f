package app.sync;

import cn.torvorio.library_framework_xg.repository.api_result_base.IBaseResponse;
import coroutine.CoroutineScope;
import coroutines.context.Continuation;
import function.ResultCallback;
import function.SuspendBlock;
import intrinsic.CoroutineSingletons;
import lang.Unit;
import suspend.SuspendLambda;
import tools.ResultKt;

/**
 * Passes the response data to the callback. The body never suspends.
 */
public final class ApiResponseCoroutine extends SuspendLambda implements SuspendBlock {
    public final ResultCallback callback;
    public final IBaseResponse response;

    public ApiResponseCoroutine(ResultCallback callback, IBaseResponse response, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        // Each run gets a fresh instance that carries the same callback and response.
        return new ApiResponseCoroutine(this.callback, this.response, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApiResponseCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object method = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the response is read.
        ResultKt.throwOnFailure(result);
        Object datas = this.response.data();
        // The callback runs on whichever dispatcher launched this block.
        this.callback.invoke(datas);
        return Unit.INSTANCE;
    }
}
