/*
 * Emits one ShowLoadingEvent on the view model's uiEvents, carrying every argument unchanged.
 */
package app.sync

suspend fun showLoading(
    viewModel: LoadingViewModel,
    message: String,
    cancelable: Boolean,
    timeoutMillis: Long,
    onInterrupt: ((Any?) -> Unit)?,
    onDismiss: (() -> Unit)?
) {
    viewModel.uiEvents
        .emit(ShowLoadingEvent(message, cancelable, timeoutMillis, onInterrupt, onDismiss))
}
