/*
 * OkHttp interceptor that copies each outgoing request and adds version, channel, app-code and
 * token headers before passing it down the chain. Channel and token fall back to empty strings, so
 * all four headers are always present.
 */
package app.login2;

import com.valtedex.hidden.app.MyApp;
import com.valtedex.hidden.repository.bean.LoginUser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import settings.AppSettings;

import store.SettingsStoreHolder;

import app.util.AppInfo;

public final class TokenInterceptor implements Interceptor {

    public final MyApp app;

    public TokenInterceptor(MyApp myApp) {
        this.app = myApp;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        request.header("versionCode", String.valueOf(AppInfo.versionCode(app)));
        String channel = AppInfo.channel(app);
        if (channel == null) {
            channel = "";
        }
        request.header("channelName", channel);
        request.header("appCode", "yc");
        // Settings initialization is requested before the stored login user is read.
        AppSettings.ensureInitialized();
        LoginUser loginUser = SettingsStoreHolder.getLoginUser();
        // No stored user and a user without a token both yield an empty token header.
        String token = loginUser == null ? null : loginUser.getToken();
        request.header("token", token == null ? "" : token);
        return chain.proceed(request.build());
    }
}
