/*
 * create rebinds the same response to a new continuation, and invoke runs that copy's
 * invokeSuspend once with Unit, which finishes without suspending. The flag is only written to a
 * static holder on MyApp, so the caller gets Unit back and reads the flag from there.
 */
package app.login2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.valtedex.hidden.app.MyApp;
import com.valtedex.hidden.repository.bean.CheckUnderReviewResponse;

/**
 * Coroutine body that passes the response's under-review flag to MyApp.underReview.
 */
public final class UnderReviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CheckUnderReviewResponse response;

    public UnderReviewCoroutine(CheckUnderReviewResponse checkUnderReviewResponse, Continuation continuation) {
        super(2, continuation);
        this.response = checkUnderReviewResponse;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UnderReviewCoroutine(response, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnderReviewCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the flag is published.
        ResultKt.throwOnFailure(result);
        MyApp.underReview.postValue(response.isUnderReview());
        return Unit.INSTANCE;
    }
}
