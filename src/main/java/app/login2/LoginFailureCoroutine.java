package app.login2;

import Y3.p_2;

import i4.v_2;

/**
 * Coroutine body for a failed login. It passes false and no user to the callback, if one was
 * given.
 */
public final class LoginFailureCoroutine extends S3.h_2 implements p_2 {
    public final p_2 callback;

    public LoginFailureCoroutine(p_2 callback, Q3.e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Q3.e_2 c(Object value, Q3.e_2 continuation) {
        return new LoginFailureCoroutine(callback, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((LoginFailureCoroutine) c((v_2) scope, (Q3.e_2) continuation)).k(M3.i_2.a);
    }

    @Override
    public final Object k(Object result) {
        R3.a_2 suspended = R3.a_2.COROUTINE_SUSPENDED;
        w1.f_2.C(result);
        p_2 callback = this.callback;
        if (callback != null) {
            callback.h(Boolean.FALSE, null);
        }
        // Unlike the success body, this returns Unit even without a callback.
        return M3.i_2.a;
    }
}
