/*
 * Refreshes the member state on resume. A stored token leads to one check-token call. On success,
 * phone, level and end time are copied into the stored user and the result is reported through
 * LoginSuccessCoroutine. Any other outcome reports through LoginFailureCoroutine. Both run on Main
 * through withContext.
 */
package app.login2

import app.api.ApiService
import cn.torvorio.library_framework.manager.`ManagerLogin$LoginChangeReason` as LoginChangeReason
import com.valtedex.hidden.repository.bean.CheckTokenResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.AppSettings
import store.SettingsStoreHolder

/**
 * The refresh on resume of the VIP and mine pages: the stored token is checked, and the member
 * state the backend answers goes into the stored user, which becomes the session's; the callback
 * hears (TRUE, user) on the main thread, or (FALSE, null). Without a stored token nothing is asked;
 * a token the backend refuses (-1) logs the session out.
 */
class LoginRefreshTask(
    private val session: LoginSession,
    continuation: Continuation<*>?,
    private val callback: Function2<Any?, Any?, Any?>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettings.ensureInitialized()
        val user = SettingsStoreHolder.getLoginUser()
        // result stays null when there is no user or the token is empty. Then no request is made,
        // and the failure path runs without a logout.
        val result = if (user?.token.isNullOrEmpty()) null
            else postForResult(ApiService.CHECK_TOKEN, emptyMap<String, String>(), CheckTokenResponse::class.java)
        val check = result?.data
        if (user != null && result != null && result.isSuccess() && check != null) {
            user.phone = check.phone
            user.level = check.level
            user.endTime = check.endTime
            session.user = user
            SettingsStoreHolder.saveLoginUser(user)
            withContext(Dispatchers.Main, LoginSuccessCoroutine(session, null, callback) as suspend CoroutineScope.() -> Any?)
        } else {
            // Only a refused token clears the session and notifies API_REFUSE. A -2 from a failed
            // call or an HTTP error code leaves the stored login as it is.
            if (result?.isTokenInvalid() == true) {
                session.logout(false, false)
                AppSettings.loginRepository().notifyChange(LoginChangeReason.API_REFUSE)
            }
            withContext(Dispatchers.Main, LoginFailureCoroutine(callback, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
