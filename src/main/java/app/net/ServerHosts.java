/*
 * This OkHttp interceptor, with a static helper, moves requests for .example hosts onto one
 * configured base while keeping the rest of each URL.
 */
package app.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The one setting that points the backend's hosts (api.example, updates.example, vip.example,
 * app.example, site.example: every *.example host the code names) at a server on this machine:
 * the system property hidden.server holds its base, e.g. http://127.0.0.1:8080. The code's URLs
 * stay as written; when the property is unset, requests go out to them unchanged.
 */
public final class ServerHosts implements Interceptor {
    public static final String PROPERTY = "hidden.server";

    /** The URL that a request for url goes to. */
    public static String map(String url) {
        String base = System.getProperty(PROPERTY);
        HttpUrl parsed = HttpUrl.parse(url);
        // Four cases leave the URL unchanged: the property is unset, it is empty, HttpUrl cannot
        // parse the URL, or the host does not end in .example.
        if (base == null || base.isEmpty() || parsed == null || !parsed.host().endsWith(".example")) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException for a malformed base, and that exception
        // surfaces from both map and intercept.
        HttpUrl target = HttpUrl.get(base);
        // Only the scheme, host and port are replaced. The path, query and fragment carry over, so
        // /v1/x?q=1 stays /v1/x?q=1 on the base's host.
        return parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The property is read again on every request, so a change takes effect on the next call.
        return chain.proceed(chain.request().newBuilder().url(map(chain.request().url().toString())).build());
    }
}
