package app.sync

import app.error.ErrorHandlerTask
import kotlinx.coroutines.CoroutineScope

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
    com.bumptech.glide.d_2.n(
        HandleErrorTask(
            ParseResponseTask(work, onSuccess),
            ErrorHandlerTask(onFailure),
            SyncTask(retry, scope, onFinish)
        )
    )
}
