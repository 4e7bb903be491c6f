package app.login2;

import Y3.p_2;

import com.valtedex.hidden.app.MyApp;
import com.valtedex.hidden.repository.bean.CheckUnderReviewResponse;

import i4.v_2;

/**
 * Coroutine body that passes the response's under-review flag to MyApp.processLifecycle.
 */
public final class UnderReviewCoroutine extends S3.h_2 implements p_2 {

    public final CheckUnderReviewResponse response;

    public UnderReviewCoroutine(CheckUnderReviewResponse checkUnderReviewResponse, Q3.e_2 continuation) {
        super(2, continuation);
        this.response = checkUnderReviewResponse;
    }

    @Override
    public final Q3.e_2 c(Object value, Q3.e_2 continuation) {
        // The response is captured at construction and reused here, so every copy reports the same
        // flag.
        return new UnderReviewCoroutine(response, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((UnderReviewCoroutine) c((v_2) scope, (Q3.e_2) continuation)).k(M3.i_2.a);
    }

    @Override
    public final Object k(Object result) {
        R3.a_2 suspended = R3.a_2.COROUTINE_SUSPENDED;
        w1.f_2.C(result);
        MyApp instance3 = MyApp.instance3;
        MyApp.processLifecycle.d(response.isUnderReview());
        return M3.i_2.a;
    }
}
