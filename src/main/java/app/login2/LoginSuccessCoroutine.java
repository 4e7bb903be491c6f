package app.login2;

import Y3.p_2;

import i4.v_2;

/**
 * Coroutine body for a successful login. It passes true and the manager's current user to the
 * callback.
 */
public final class LoginSuccessCoroutine extends S3.h_2 implements p_2 {
    public final p_2 callback;
    public final LoginManager manager;

    public LoginSuccessCoroutine(LoginManager loginManager, Q3.e_2 continuation, p_2 callback) {
        super(2, continuation);
        this.callback = callback;
        this.manager = loginManager;
    }

    @Override
    public final Q3.e_2 c(Object value, Q3.e_2 continuation) {
        return new LoginSuccessCoroutine(manager, continuation, callback);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((LoginSuccessCoroutine) c((v_2) scope, (Q3.e_2) continuation)).k(M3.i_2.a);
    }

    @Override
    public final Object k(Object result) {
        R3.a_2 suspended = R3.a_2.COROUTINE_SUSPENDED;
        w1.f_2.C(result);
        p_2 callback = this.callback;
        M3.i_2 unit;
        // With no callback this returns null rather than Unit.
        if (callback != null) {
            callback.h(Boolean.TRUE, this.manager.user);
            unit = M3.i_2.a;
        } else {
            unit = null;
        }
        return unit;
    }
}
