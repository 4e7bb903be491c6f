/*
 * A Retrofit interface whose generic calls take the URL per request, so one interface serves every
 * endpoint; callers pick a path from the companion constants. All calls are suspend functions
 * returning the raw Response. An HTTP error status therefore comes back inside the Response, and
 * only transport failures are thrown.
 */
package app.api

import android.graphics.Bitmap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The backend's calls. Each caller gives the full URL, its extra headers, the common parameters
 * (versionCode, versionName, channel, appCode) as the query, and the request bean as the JSON body;
 * the answer is the envelope {code, msg, data} as parsed JSON (code 0 is success).
 */
interface ApiService {
    @POST
    suspend fun request(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap params: Map<String, String>,
        @Body body: Any
    ): Response<Any?>

    /** The same call for an endpoint that answers with an image. */
    @POST
    suspend fun requestImage(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap params: Map<String, String>,
        @Body body: Any
    ): Response<Bitmap?>

    /** Deletes the account of the token sent in the header. */
    @POST(DEREGISTER)
    suspend fun deregister(): Response<Any?>

    /** The backend's paths that callers name through these constants. */
    companion object {
        // These are absolute URLs, so they work both in @POST and as the @Url argument, whatever
        // the client's base URL is.
        const val LOGIN = "https://api.example/api/app/login"
        const val CHECK_TOKEN = "https://api.example/api/app/checkToken"
        const val RESET_PASSWORD = "https://api.example/api/app/resetPassword"
        const val FEEDBACK = "https://api.example/api/app/feedback"
        const val DEREGISTER = "https://api.example/api/app/deregister"
        const val CHECK_UNDER_REVIEW = "https://api.example/api/app/checkUnderReview"
    }
}
