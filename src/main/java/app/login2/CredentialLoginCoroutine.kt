/*
 * Holds the backend plumbing the login tasks share, plus the password login. requestParams builds
 * the common query parameters. postForResult sends one call through the ApiService interface and
 * turns any answer into a BaseResultObject. CredentialLoginCoroutine uses it for the login
 * request, saves the user it answers and reports on Main.
 */
package app.login2

import app.api.ApiService
import app.auth.LoginCallback
import app.core.AppBase
import cn.torvorio.library_framework_xg.repository.api_result_base.BaseResultObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valtedex.hidden.repository.bean.LoginRequest
import com.valtedex.hidden.repository.bean.LoginUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.AppSettings
import store.SettingsStoreHolder
import app.util.AppInfo

/** The common parameters every backend call carries: the app's version, its channel and its code. */
fun requestParams(): LinkedHashMap<String, String> {
    val app = AppBase.application()
    // A LinkedHashMap keeps the parameters in insertion order. A missing channel becomes an empty
    // string rather than null.
    val params = LinkedHashMap<String, String>()
    params["versionCode"] = AppInfo.versionCode(app).toString()
    params["versionName"] = AppInfo.versionName(app).toString()
    params["channel"] = AppInfo.channel(app).orEmpty()
    params["appCode"] = "yc"
    return params
}

/**
 * Posts one backend call with the common parameters and reads its envelope with data of the given
 * class; an answer without a body is a failure with the HTTP code, and no answer one with -2, since
 * -1 is the backend's refusal of the token. A cancelled call stays cancelled.
 */
suspend fun <T> postForResult(url: String, body: Any, dataClass: Class<T>): BaseResultObject<T> {
    val params = requestParams()
    return try {
        val response = AppBase.retrofit().create(ApiService::class.java).request(url, emptyMap(), params, body)
        // Builds the type BaseResultObject<T> at run time, because T is only known through
        // dataClass.
        val type = TypeToken.getParameterized(BaseResultObject::class.java, dataClass).type
        // The body object is written to a JSON tree and read back with the full type, so data
        // becomes a T. With no body, the error body's text and the HTTP status fill the envelope;
        // a 500 answer, for example, gives code 500.
        response.body()?.let { Gson().run { fromJson<BaseResultObject<T>>(toJsonTree(it), type) } }
            ?: BaseResultObject(response.errorBody()?.string().orEmpty(), response.code())
    } catch (e: Exception) {
        // Without this rethrow, a login cancelled by LoginSession would still reach its callback
        // as a -2 failure.
        if (e is CancellationException) throw e
        e.printStackTrace()
        BaseResultObject("", -2)
    }
}

/** The login with phone and password: the user it answers is stored and becomes the session's. */
class CredentialLoginCoroutine(
    private val account: String,
    private val password: String,
    private val session: LoginSession,
    private val callback: LoginCallback?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = postForResult(ApiService.LOGIN, LoginRequest(account, password), LoginUser::class.java)
        val user = result.data
        if (result.isSuccess() && user != null) {
            session.user = user
            AppSettings.ensureInitialized()
            SettingsStoreHolder.saveLoginUser(user)
            // The callback runs only after both the session and the store hold the user.
            withContext(Dispatchers.Main) { callback?.onSuccess(user) }
        } else {
            withContext(Dispatchers.Main) { callback?.onFailure(result.code, result.msg) }
        }
    }
}
