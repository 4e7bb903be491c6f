package app.login2;

import com.valtedex.hidden.app.MyApp;
import com.valtedex.hidden.repository.bean.LoginUser;

import q4.C_2;
import q4.D_2;
import q4.L_2;
import q4.M_2;
import q4.Q_2;

import settings.AppSettings;

import store.SettingsStoreHolder;

/**
 * Adds version, channel, app code and the stored token to each outgoing request before it
 * proceeds.
 */
public final class TokenInterceptor implements D_2 {

    public final MyApp app;

    public TokenInterceptor(MyApp myApp) {
        this.app = myApp;
    }

    @Override
    public final Q_2 intercept(C_2 chain) {
        MyApp  app = this.app;
        v4.f_2 realInterceptorChain = (v4.f_2) chain;
        L_2 request = realInterceptorChain.e.a();
        request.a("versionCode", String.valueOf(w1.a_2.m(app)));
        String l = w1.a_2.l(app);
        // A missing channel is sent as an empty string, not left out.
        if (l == null) {
            l = "";
        }
        request.a("channelName", l);
        request.a("appCode", "yc");
        MyApp instance3 = MyApp.instance3;
        AppSettings.ensureInitialized();
        LoginUser loginUser = SettingsStoreHolder.getLoginUser();
        // With no stored user or token, an empty token is sent, so the field is always present.
        String token = loginUser == null ? null : loginUser.getToken();
        request.a("token", token == null ? "" : token);
        return realInterceptorChain.b(new M_2(request));
    }
}
