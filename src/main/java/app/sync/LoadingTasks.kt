/*
 * Suspend function objects that hold the arguments of LoadingViewModel's coroutine calls and pass
 * them on when invoked, plus the three steps that runRequest composes. HandleErrorTask takes
 * ParseResponseTask as its block and FinishRequestTask as its completion. The work's result is
 * parsed first, any failure other than cancellation goes to the error step, and the finish step
 * always runs last.
 */
package app.sync

import app.error.ErrorInfo
import cn.torvorio.library_framework_xg.repository.api_result_base.BaseResultObject
import cn.torvorio.library_framework_xg.repository.api_result_base.IBaseResponse
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

/** LoadingViewModel.launch's body: runs the block in the view model's scope. */
class LaunchBlockTask(
    private val block: suspend CoroutineScope.() -> Unit,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block(scope)
}

/** LoadingViewModel.showMessage's body: sends the loading dialog event. */
class ShowLoadingTask(
    private val viewModel: LoadingViewModel,
    private val message: String,
    private val cancelable: Boolean,
    private val timeoutMillis: Long,
    private val onInterrupt: ((Any?) -> Unit)?,
    private val onDismiss: (() -> Unit)?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        showLoading(viewModel, message, cancelable, timeoutMillis, onInterrupt, onDismiss)
}

/** LoadingViewModel.launchRequest's body: the request pipeline of runRequest. */
class RequestTask(
    private val showLoading: Boolean,
    private val viewModel: LoadingViewModel,
    private val message: String,
    private val work: suspend CoroutineScope.() -> Any?,
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: (Throwable) -> Unit,
    private val onFinish: () -> Unit,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        runRequest(showLoading, viewModel, message, work, onSuccess, onFailure, onFinish)
}

/** LoadingViewModel.handleError's body: the error's message becomes a toast. */
class PushMessageTask(
    private val viewModel: LoadingViewModel,
    private val error: ErrorInfo,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null error message is sent as an empty toast text rather than skipped.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.uiEvents.emit(ToastEvent(error.message.orEmpty()))
}

/** The try / catch / finally of runRequest; cancellation is not reported as a failure. */
class HandleErrorTask(
    private val block: suspend CoroutineScope.() -> Unit,
    private val onError: suspend CoroutineScope.(Throwable) -> Unit,
    private val onComplete: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block(scope)
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrowing cancellation keeps a cancelled request from reaching onError, while
            // finally still runs onComplete.
            throw e
        } catch (e: Throwable) {
            // Any other throwable is handed to onError and not rethrown, including an ErrorInfo
            // from ParseResponseTask or a failed cast.
            onError(scope, e)
        } finally {
            // onComplete runs after success, after a handled failure and after cancellation; if it
            // throws, its exception replaces whatever was propagating.
            onComplete(scope)
        }
    }
}

/**
 * Runs the work; a failed response is thrown as an ErrorInfo, a good one hands its data on. A
 * Retrofit answer is read as the envelope its body holds; one without a body fails with its HTTP
 * code and error text.
 */
class ParseResponseTask(
    private val work: suspend CoroutineScope.() -> Any?,
    private val onSuccess: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = work(scope)
        val response = if (result is Response<*>) {
            // Example: a 500 answer with no body becomes ErrorInfo(500, its error text), and the
            // message is empty when there is no error body either.
            val body = result.body() ?: throw ErrorInfo(result.code(), result.errorBody()?.string().orEmpty())
            // The body is turned into a JSON tree and read back as BaseResultObject, so any body
            // type whose field names match the envelope can be parsed.
            Gson().run { fromJson(toJsonTree(body), BaseResultObject::class.java) }
        } else {
            // Any other result must already be an IBaseResponse; a null or another type fails the
            // cast and so reaches the error step.
            result as IBaseResponse<*>
        }
        // An envelope that reports failure is thrown with its own code and message, the same path
        // a missing body takes.
        if (!response.isSuccess()) throw ErrorInfo(response.code(), response.msg())
        // onSuccess and the successful envelope go to ApiResponseCoroutine, which runs in a child
        // scope; this step returns only after it completes.
        @Suppress("UNCHECKED_CAST")
        coroutineScope(ApiResponseCoroutine(onSuccess, response, null) as suspend CoroutineScope.() -> Unit)
    }
}

/** The finally step: closes the loading dialog that runRequest opened, then runs onFinish. */
class FinishRequestTask(
    private val showLoading: Boolean,
    private val viewModel: LoadingViewModel,
    private val onFinish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The dismiss is sent only when runRequest showed the dialog, so both calls must get the
        // same showLoading flag.
        if (showLoading) viewModel.uiEvents.emit(DismissEvent.INSTANCE)
        // onFinish runs through DismissCoroutine in a child scope, after the dismiss event has
        // been emitted.
        @Suppress("UNCHECKED_CAST")
        coroutineScope(DismissCoroutine(onFinish, null) as suspend CoroutineScope.() -> Unit)
    }
}
