/*
 * Two coroutine blocks for the password screen: one feeds countdown states to an EventHandler, and
 * one posts the reset request and returns its raw answer.
 */
package updatepassword

import app.api.ApiService
import app.core.AppBase
import app.sync.EventHandler
import cn.torvorio.library_framework_xg.repository.api_bean.RequestResetPwd
import cn.torvorio.library_framework_xg.ui.activity.update_password.UpdatePasswordActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.login2.requestParams

/** The password screen's lifecycle block: the countdown reaches the SMS button. */
class ObserveStateBlock(
    private val activity: UpdatePasswordActivity,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    /**
     * collect suspends for as long as the flow keeps emitting, so this block occupies its
     * coroutine until the flow ends or the coroutine is cancelled.
     */
    override suspend fun invoke() = activity.viewModel.countdownState.collect(EventHandler(3, activity))
}

/** Sets the new password of the phone whose SMS code is given. */
class ResetPasswordRequest(
    private val phone: String,
    private val smsCode: String,
    private val password: String,
    private val graphicalCode: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val params = requestParams()
        // A new ApiService is created from AppBase's Retrofit on every call.
        return AppBase.retrofit().create(ApiService::class.java)
            .request(ApiService.RESET_PASSWORD, emptyMap(), params, RequestResetPwd(phone, smsCode, password, graphicalCode))
    }
}
