package app.caldabex

import app.sync.DismissLoadingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ImportFinishCoroutine(
    private val task: suspend (Boolean, List<*>) -> Unit,
    private val done: Boolean,
    private val items: List<*>,
    private val viewModel: ImportViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The task finishes before the loading text is closed on the IO dispatcher.
        task(done, items)
        viewModel.launch(Dispatchers.IO, DismissLoadingTask(viewModel, null) as Function2<*, *, *>)
    }
}
