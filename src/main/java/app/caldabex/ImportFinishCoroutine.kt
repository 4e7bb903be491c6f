package app.caldabex

import app.sync.DismissLoadingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ImportFinishCoroutine(
    private val task: suspend (Boolean, List<*>) -> Unit,
    private val flag: Boolean,
    private val items: List<*>,
    private val scope: ImportViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The task finishes before the token refresh starts on the IO dispatcher.
        task(flag, items)
        scope.launch(Dispatchers.IO, DismissLoadingTask(scope, null) as Function2<*, *, *>)
    }
}
