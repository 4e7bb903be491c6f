/*
 * A suspend function object that, run in any scope, emits the single DismissEvent.INSTANCE on the
 * view model's uiEvents and suspends until emit returns.
 */
package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Closes the loading text that showMessage opened, once a file task has reported its result. */
class DismissLoadingTask(
    private val viewModel: LoadingViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uiEvents.emit(DismissEvent.INSTANCE)
}
