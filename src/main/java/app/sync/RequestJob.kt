package app.sync

suspend fun requestJob(
    scope: LoadingViewModel,
    tag: String,
    retry: Boolean,
    timeout: Long,
    onTimeout: ((Any?) -> Unit)?,
    onFinish: (() -> Unit)?
) {
    scope.loadingState
        .emit(ShowLoadingEvent(tag, retry, timeout, onTimeout, onFinish))
}
