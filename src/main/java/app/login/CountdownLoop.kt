/*
 * Counts the view model's countdown down by one each second until it is no longer positive.
 * CountdownLoop wraps that loop as a coroutine body that takes a scope.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun countdownLoop(viewModel: LoginViewModel) {
    // A countdown of zero or less returns at once. A countdown of 3 waits three times and ends at
    // 0.
    while (viewModel.countdown.value > 0) {
        delay(1_000)
        viewModel.countdown.value -= 1
    }
}

/** LoginViewModel.startCountdown's body. */
class CountdownLoop(
    private val viewModel: LoginViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = countdownLoop(viewModel)
}
