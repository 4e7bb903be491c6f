/*
 * invoke suspends through checkUpdateCoroutine, then runs task on the main dispatcher and resumes
 * on the caller's context once task has finished.
 */
package ui.main

import app.ui.checkUpdateCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MainActivity's start check: the version check, silent (its answer kept in UpdateChecker), then the
 * task (AgreementTask 2) on the main thread, which shows the update dialog if there is a new version.
 */
class UpdateCheckBlock(
    private val task: () -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkUpdateCoroutine(null)
        // task's result is discarded; invoke yields Unit.
        withContext(Dispatchers.Main) { task() }
    }
}
