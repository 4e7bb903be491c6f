/*
 * Two-argument Kotlin function that passes a login result and its extra value on to the next
 * function. Then, on success with initial set to TRUE, it posts an ActionRunnable carrying the
 * session user to the main thread.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.backpress.ActionRunnable;

import android.os.Handler;
import android.os.Looper;

import com.valtedex.hidden.repository.bean.LoginUser;

import ui.main.PrivateDataCallback;

public final class LoginResultObserver extends Lambda implements Function2 {
    public final LoginManager manager;
    public final Boolean initial;
    public final Function2 next;

    public LoginResultObserver(PrivateDataCallback privateDataCallback, LoginManager loginManager) {
        super(2);
        this.next = privateDataCallback;
        this.initial = Boolean.FALSE;
        this.manager = loginManager;
    }

    @Override
    public final Object invoke(Object value, Object extra) {
        // value must be a non-null Boolean, because it is unboxed in the success check below.
        Boolean success = (Boolean) value;
        Function2 next = this.next;
        if (next != null) {
            next.invoke(success, extra);
        }
        // areEqual compares the boxed flag, so a null initial counts as not TRUE.
        if (success && Intrinsics.areEqual(this.initial, Boolean.TRUE)) {
            app.login2.LoginSession session = this.manager.session;
            // Without a session nothing is posted.
            if (session != null) {
                LoginUser user = session.user;
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(13, user));
            }
        }
        // Returns Unit whatever the result.
        return Unit.INSTANCE;
    }
}
