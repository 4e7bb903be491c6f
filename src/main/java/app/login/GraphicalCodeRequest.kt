/*
 * Fetches the code image for a phone number and passes the result to a callback on the main
 * dispatcher. GraphicalCodeRequest wraps the fetch as a coroutine body. The callback gets the
 * bitmap when the reply has a body, and null otherwise.
 */
package app.login

import android.graphics.Bitmap
import app.api.ApiService
import app.core.AppBase
import app.util.AppInfo
import cn.torvorio.library_framework_xg.repository.api_bean.RequestGraphicalCode
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun graphicalCodeRequest(
    phone: String, onLoaded: (Bitmap?) -> Unit
) {
    AppBase.application().ensureInitialized()
    val url = "https://api.example/api/user/picture?phone=${phone}"
    val request = RequestGraphicalCode(phone)
    try {
        val service = AppBase.retrofit().create(ApiService::class.java)
        val params = LinkedHashMap<String, String>()
        // The query parameters carry the app's version code, version name and channel. A missing
        // channel is sent as an empty string.
        params["versionCode"] = AppInfo.versionCode(AppBase.application()).toString()
        params["versionName"] = AppInfo.versionName(AppBase.application()).toString()
        params["channel"] = AppInfo.channel(AppBase.application()).orEmpty()
        AppBase.application()
        params["appCode"] = "yc"
        // The phone goes both in the URL query and in the request body.
        val bitmap = service.requestImage(url, emptyMap(), params, request).body()
        if (bitmap != null) {
            withContext(Dispatchers.Main) { onLoaded(bitmap) }
            return
        }
    } catch (e: Exception) {
        // Any exception here, including one from creating the service, is printed and then falls
        // through to the null callback below.
        e.printStackTrace()
    }
    // This is reached when the reply body is null or the request threw.
    withContext(Dispatchers.Main) { onLoaded(null) }
}

/** The register phone watcher's request: the code image for the phone. */
class GraphicalCodeRequest(
    private val phone: String,
    private val onLoaded: (Bitmap?) -> Unit,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = graphicalCodeRequest(phone, onLoaded)
}
