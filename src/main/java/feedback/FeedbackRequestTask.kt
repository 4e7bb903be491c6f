package feedback

import app.api.ApiService
import app.core.AppBase
import com.valtedex.hidden.repository.bean.FeedbackRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import util.AppInfoUtils

/** FeedbackViewModel.submit's request: the form as the JSON body, with the common parameters. */
class FeedbackRequestTask(
    private val request: FeedbackRequest,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val app = AppBase.application()
        val params = LinkedHashMap<String, String>()
        params["versionCode"] = AppInfoUtils.getVersionCode(app).toString()
        params["versionName"] = AppInfoUtils.getVersionName(app).toString()
        params["channel"] = AppInfoUtils.getChannel(app).orEmpty()
        params["appCode"] = "yc"
        return AppBase.retrofit().create(ApiService::class.java).request(ApiService.FEEDBACK, emptyMap(), params, request)
    }
}
