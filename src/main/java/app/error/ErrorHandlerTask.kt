/*
 * Turns any Throwable into an ErrorInfo and hands it to onFailure through ResultUpdateCoroutine in
 * a child scope.
 */
package app.error

import app.sync.ResultUpdateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The catch step of runRequest: the failure, as an ErrorInfo, goes to onFailure. */
class ErrorHandlerTask(private val onFailure: (Throwable) -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // An ErrorInfo passes through as is; anything else becomes code -1 with its message, or
        // with its toString when the message is null.
        val error = e as? ErrorInfo ?: ErrorInfo(-1, e.message ?: e.toString())
        @Suppress("UNCHECKED_CAST")
        coroutineScope(ResultUpdateCoroutine(onFailure, error, null) as suspend CoroutineScope.() -> Unit)
    }
}
