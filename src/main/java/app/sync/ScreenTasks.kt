/*
 * Two suspend bodies for BaseActivity: one sends the view model's shared UI events to an
 * EventHandler bound to the activity, the other runs a block only while the activity is started.
 */
package app.sync

import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** BaseActivity.observeViewModel's body: the view model's UI events go to the activity. */
class ObserveViewModelTask(
    private val viewModel: LoadingViewModel,
    private val activity: BaseActivity,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.sharedUiEvents.collect(EventHandler(0, activity))
}

/** BaseActivity.launchOnLifecycle's body: runs the block while the activity is started. */
class WhenStartedTask(
    private val activity: BaseActivity,
    private val block: suspend () -> Unit,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * whenStarted runs the block once the lifecycle reaches STARTED, pauses its dispatch while the
     * lifecycle is below that, and cancels it on destruction.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.whenStarted { block() }
}
