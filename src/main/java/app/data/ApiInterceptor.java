/*
 * Looks up the LoginManager instance through its Companion, then passes every request down the
 * chain unchanged.
 */
package app.data;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ApiInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        LoginManager.Companion.getInstance();
        return chain.proceed(chain.request());
    }
}
