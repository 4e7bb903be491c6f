/*
 * View model that publishes UI events on a shared flow and launches request, message and error
 * work in its own scope. Each helper wraps its work in a task and hands it to launch. launch runs
 * that work on the given dispatcher inside viewModelScope, so the work is cancelled when the view
 * model is cleared.
 */
package app.sync;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.error.ErrorInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class LoadingViewModel extends ViewModel {
    public final MutableSharedFlow<UiEvent> uiEvents;
    public final SharedFlow<UiEvent> sharedUiEvents;

    public LoadingViewModel() {
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        // With no replay and no extra buffer, an emit suspends until every current subscriber
        // takes the event, and an event emitted while nobody collects is lost.
        this.uiEvents = SharedFlowKt.MutableSharedFlow(0, 0, overflow);
        // sharedUiEvents wraps the same flow as a read-only view.
        this.sharedUiEvents = FlowKt.asSharedFlow(this.uiEvents);
    }

    public static void launchRequest(LoadingViewModel viewModel, Function2 work, Function1 onSuccess, Function1 onFailure) {
        EmptyCallback onDismiss = EmptyCallback.EMPTY;
        viewModel.launch(Dispatchers.getMain(),
                new RequestTask(false, viewModel, "\u52a0\u8f7d\u4e2d...", work, onSuccess, onFailure, onDismiss, null));
    }

    public static void showMessage(LoadingViewModel viewModel, String message) {
        // Passes the message as not cancelable, with a fixed 300000 value and no callbacks.
        viewModel.launch(Dispatchers.getMain(), new ShowLoadingTask(viewModel, message, false, 300000L, null, null, null));
    }

    public final void handleError(ErrorInfo error) {
        this.launch(Dispatchers.getMain(), new PushMessageTask(this, error, null));
    }

    public final Job launch(CoroutineDispatcher dispatcher, Function2 block) {
        // Every block is wrapped in a LaunchBlockTask and launched in this view model's scope.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher, CoroutineStart.DEFAULT, new LaunchBlockTask(block, null));
    }
}
