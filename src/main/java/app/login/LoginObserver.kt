/*
 * Collects the view model's countdown state into an EventHandler bound to the login activity. The
 * collection never returns normally, so LoginObserver's body runs until its coroutine is
 * cancelled.
 */
package app.login

import app.sync.EventHandler
import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity
import kotlin.coroutines.Continuation

suspend fun loginObserver(activity: LoginActivity): Nothing {
    activity.viewModel.countdownState
        .collect(EventHandler(2, activity))
}

/** LoginActivity's lifecycle block: the countdown reaches the SMS button. */
class LoginObserver(
    private val activity: LoginActivity,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loginObserver(activity)
}
