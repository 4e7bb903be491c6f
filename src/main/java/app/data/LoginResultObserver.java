package app.data;

import Y3.p_2;

import Z3.i_2;

import app.backpress.d_2;

import android.os.Handler;
import android.os.Looper;

import app.login2.LoginSession;

import com.valtedex.hidden.repository.bean.LoginUser;

import ui.main.PrivateDataCallback;

/**
 * Forwards each boolean result to next. On success, and only when initial is TRUE, it posts the
 * session user to the main thread.
 */
public final class LoginResultObserver extends i_2 implements p_2 {
    public final LoginManager manager;
    public final Boolean initial;
    public final p_2 next;

    public LoginResultObserver(PrivateDataCallback privateDataCallback, LoginManager loginManager) {
        super(2);
        this.next = privateDataCallback;
        // initial is fixed at FALSE here, so the posting branch never runs for observers built
        // this way.
        this.initial = Boolean.FALSE;
        this.manager = loginManager;
    }

    @Override // Y3.p_2
    public final Object h(Object value, Object extra) {
        Boolean success = (Boolean) value;
        boolean booleanValue = success;
        p_2 next = this.next;
        if (next != null) {
            next.h(success, extra);
        }
        if (booleanValue && w1.e_2.d(this.initial, Boolean.TRUE)) {
            LoginSession session = this.manager.session;
            if (session != null) {
                LoginUser user = session.user;
                new Handler(Looper.getMainLooper()).post(new d_2(13, user));
            }
        }
        // Returns M3.i_2.a whatever the result.
        return M3.i_2.a;
    }
}
