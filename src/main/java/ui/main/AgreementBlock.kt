package ui.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The update check that MainActivity launches in the background at each start: the check itself
 * (AgreementTask 2: UpdateChecker.checkForUpdate, which shows a newer version's dialog) runs on the
 * main thread, as it opens a dialog.
 */
class AgreementBlock(
    private val check: () -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { check() }
    }
}
