package app.sync

import app.error.ErrorHandlerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun retryJob(
    retry: Boolean,
    scope: LoadingViewModel,
    tag: String,
    work: suspend CoroutineScope.() -> Any?,
    onSuccess: (Any?) -> Unit,
    onFailure: (Throwable) -> Unit,
    onFinish: () -> Unit
) {
    if (retry) {
        scope.loadingState
            .emit(ShowLoadingEvent(tag, true, 30_000, null, null))
    }
    coroutineScope(
        HandleErrorTask(
            ParseResponseTask(work, onSuccess),
            ErrorHandlerTask(onFailure),
            SyncTask(retry, scope, onFinish)
        )
    )
}
