/*
 * Waits timeoutMillis in the caller's scope, then switches to the main dispatcher and closes the
 * dialog through DismissProgressCoroutine.
 */
package app.dialog

import android.app.ProgressDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The progress dialog's timeout: after timeoutMillis it is closed on the main thread. */
class TimeoutDismissCoroutine(
    private val timeoutMillis: Long,
    private val dialog: ProgressDialog,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the job before the timeout leaves the dialog open; a
        // zero or negative timeout skips the wait.
        delay(timeoutMillis)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, DismissProgressCoroutine(dialog, null) as suspend CoroutineScope.() -> Unit)
    }
}
