/*
 * Builds one Retrofit client in its constructor and turns service interfaces into Retrofit
 * proxies. createApi checks the interface and every interface it extends for type parameters
 * before handing it to Retrofit, so a bad declaration fails with a message that names it. The
 * client field must be set, as the constructor does, before createApi is called.
 */
package app.data;

import app.identity.OaidProvider;
import app.login2.AppHolder;
import app.login2.TokenInterceptor;
import app.net.BitmapConverterFactory;
import app.net.ServerHosts;
import app.net.json.GsonConverterFactory;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServiceProxyFactory {
    public static final OaidProvider Companion;
    public static ServiceProxyFactory instance;
    public AppHolder holder;
    public Retrofit client;

    /**
     * The one client of the app: OkHttp with the backend-host setting, the app's headers and the
     * login touch, and Retrofit with the image and Gson converters. Every call names its full URL,
     * so the base URL is only a placeholder.
     */
    public ServiceProxyFactory(AppHolder holder) {
        this.holder = holder;
        // OkHttp runs these interceptors in the order added: host setting, then token, then
        // ApiInterceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ServerHosts())
                .addInterceptor(new TokenInterceptor(holder.app))
                .addInterceptor(new ApiInterceptor())
                .build();
        // Converter factories are tried in order, so the bitmap converter gets the first chance at
        // each type before Gson.
        this.client = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(okHttpClient)
                .addConverterFactory(new BitmapConverterFactory())
                .addConverterFactory(new GsonConverterFactory(new Gson()))
                .build();
    }

    public final <T> T createApi(Class<T> service) {
        Retrofit client = this.client;
        Intrinsics.checkNotNull(client);
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk: each interface taken from the front adds its super-interfaces to the
        // back; for example, if Api extends Base, Base is queued after Api is checked.
        ArrayDeque pending = new ArrayDeque(1);
        pending.add(service);
        while (true) {
            if (!(!pending.isEmpty())) {
                break;
            }
            Class cls = (Class) pending.removeFirst();
            int length = cls.getTypeParameters().length;
            if (length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls.getName());
                // When the offending interface is one of its parents, the message names the
                // declared service too.
                if (cls != service) {
                    sb.append(" which is an interface of ");
                    sb.append(service.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(pending, cls.getInterfaces());
        }
        return client.create(service);
    }

    static {
        OaidProvider provider = new OaidProvider(2, 0);
        Companion = provider;
    }
}
