/*
 * Requests an SMS code for a phone number, sending the text entered for the code image with it.
 * The reply is normalised into a Retrofit Response: a successful reply with a body becomes a
 * success, an error body passes through with its raw response, and any other case gets a built
 * message and code. SmsCodeRequest wraps the call as a coroutine body.
 */
package app.login

import app.api.ApiService
import app.core.AppBase
import app.util.AppInfo
import cn.torvorio.library_framework_xg.repository.api_bean.RequestSmsCode
import java.util.LinkedHashMap
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun smsCodeRequest(
    phone: String, graphicalCode: String
): Response<Any?> {
    AppBase.application().ensureInitialized()
    val request = RequestSmsCode(phone, graphicalCode)
    val service = AppBase.retrofit().create(ApiService::class.java)
    // The build parameters are the same as in the other requests. A missing channel is sent as an
    // empty string.
    val params = LinkedHashMap<String, String>()
    params["versionCode"] = AppInfo.versionCode(AppBase.application()).toString()
    params["versionName"] = AppInfo.versionName(AppBase.application()).toString()
    params["channel"] = AppInfo.channel(AppBase.application()).orEmpty()
    AppBase.application()
    params["appCode"] = "yc"
    // A network or conversion failure is thrown out of this function rather than turned into an
    // error Response.
    val response = service.request(
        "https://api.example/api/message/getmessage",
        emptyMap(),
        params,
        request
    )
    val raw = response.raw()
    return if (raw.isSuccessful && response.body() != null) {
        // The new success Response keeps only the body. The original status and headers are
        // dropped.
        Response.success(response.body())
    } else {
        val errorBody = response.errorBody()
        // An error reply that has its own body skips this branch and is returned as received.
        if (errorBody == null) {
            var responseCode = raw.code
            val body: ResponseBody
            // A 200 without a usable body is reported as its own error code
            if (responseCode == 200) {
                body = "\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u9519\u8bef".toResponseBody(null)
                responseCode = -200
            } else {
                body = "\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25".toResponseBody(null)
            }
            // Retrofit's Response.error takes codes from 400 on only: -200 and any other code
            // below 400 go out as 500, with their own message
            if (responseCode < 400) {
                responseCode = 500
            }
            // For example, a 200 with a null body becomes -200 and then 500, with the first
            // message. A 404 with no error body stays 404, with the second message.
            Response.error(responseCode, body)
        } else {
            Response.error(errorBody, raw)
        }
    }
}

/** LoginViewModel.sendSmsCode's request. */
class SmsCodeRequest(
    private val phone: String,
    private val graphicalCode: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = smsCodeRequest(phone, graphicalCode)
}
