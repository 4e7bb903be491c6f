/*
 * When showLoading is set, shows a cancelable loading dialog with a 30 000 ms timeout. The work
 * then runs through HandleErrorTask: the result is parsed and handed to onSuccess, failures go to
 * ErrorHandlerTask built from onFailure, and the dismiss and onFinish always come last.
 */
package app.sync

import app.error.ErrorHandlerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun runRequest(
    showLoading: Boolean,
    viewModel: LoadingViewModel,
    message: String,
    work: suspend CoroutineScope.() -> Any?,
    onSuccess: (Any?) -> Unit,
    onFailure: (Throwable) -> Unit,
    onFinish: () -> Unit
) {
    if (showLoading) {
        viewModel.uiEvents
            .emit(ShowLoadingEvent(message, true, 30_000, null, null))
    }
    coroutineScope(
        HandleErrorTask(
            ParseResponseTask(work, onSuccess),
            ErrorHandlerTask(onFailure),
            FinishRequestTask(showLoading, viewModel, onFinish)
        )
    )
}
