/*
 * Runs the automatic login on whatever dispatcher launched it (LoginSession uses IO), then
 * switches to Main to report the outcome. The check-token call sends an empty body with only the
 * common parameters. Its phone, level and end time are copied into the stored user, which is saved
 * back and set on the session.
 */
package app.login2

import app.api.ApiService
import app.auth.LoginCallback
import com.valtedex.hidden.repository.bean.CheckTokenResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.AppSettings
import store.SettingsStoreHolder

/**
 * The login at start: the stored token (sent in the header) is checked, and on success the stored
 * user, with the member state the backend answers, becomes the session's.
 */
class AutoLoginCoroutine(
    private val callback: LoginCallback?,
    private val session: LoginSession,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettings.ensureInitialized()
        val user = SettingsStoreHolder.getLoginUser()
        // The call is made even when no user is stored. That case still ends in onFailure, with
        // the call's code and message.
        val result = postForResult(ApiService.CHECK_TOKEN, emptyMap<String, String>(), CheckTokenResponse::class.java)
        val check = result.data
        if (user != null && result.isSuccess() && check != null) {
            user.phone = check.phone
            user.level = check.level
            user.endTime = check.endTime
            session.user = user
            SettingsStoreHolder.saveLoginUser(user)
            withContext(Dispatchers.Main) { callback?.onSuccess(user) }
        } else {
            withContext(Dispatchers.Main) { callback?.onFailure(result.code, result.msg) }
        }
    }
}
