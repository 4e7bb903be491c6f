/*
 * Sends one feedback form to the backend and returns the backend's reply to the coroutine that
 * runs it.
 */
package feedback

import app.api.ApiService
import app.core.AppBase
import com.valtedex.hidden.repository.bean.FeedbackRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.login2.requestParams

/** FeedbackViewModel.submit's request: the form as the JSON body, with the common parameters. */
class FeedbackRequestTask(
    private val request: FeedbackRequest,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val params = requestParams()
        // An ApiService is created from the shared Retrofit instance on every call, and the form
        // is sent under the FEEDBACK endpoint with the common parameters.
        return AppBase.retrofit().create(ApiService::class.java).request(ApiService.FEEDBACK, emptyMap(), params, request)
    }
}
