package app.sync;

import androidx.lifecycle.ViewModel;

import channel.BufferOverflow;
import coroutine.CoroutineDispatcher;
import coroutine.Dispatchers;
import coroutine.Job;
import flow.MutableEventFlow;
import flow.ReadOnlyEventFlow;
import function.ResultCallback;
import function.SuspendBlock;
import model.AppError;
import request.RequestConfig;
import tools.CoroutineUtils;

public class LoadingViewModel extends ViewModel {
    public final MutableEventFlow loadingState;
    public final ReadOnlyEventFlow scope;

    public LoadingViewModel() {
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        this.loadingState = new MutableEventFlow(0, 0, overflow);
        // scope wraps the same flow as a read-only view.
        this.scope = new ReadOnlyEventFlow(this.loadingState);
    }

    public static void launchRequest(LoadingViewModel viewModel, SuspendBlock block, RequestConfig config, ResultCallback callback) {
        EmptyCallback onDismiss = EmptyCallback.EMPTY;
        // Runs on the main dispatcher. Dismiss defaults to the shared no-op callback.
        viewModel.launchInScope(Dispatchers.MAIN,
                new RequestTask(false, viewModel, "\u52a0\u8f7d\u4e2d...", block, config, callback, onDismiss, null));
    }

    public static void showMessage(LoadingViewModel viewModel, String message) {
        // The timeout is 300000 ms, which is five minutes. The event is not cancelable and carries
        // no callbacks.
        viewModel.launchInScope(Dispatchers.MAIN, new ShowLoadingTask(viewModel, message, false, 300000L, null, null, null));
    }

    public final void handleError(AppError error) {
        this.launchInScope(Dispatchers.MAIN, new PushMessageTask(this, error, null));
    }

    public final Job launchInScope(CoroutineDispatcher dispatcher, SuspendBlock block) {
        // Every block is wrapped in a ProcessDataTask and launched in this view model's scope.
        return CoroutineUtils.launch(CoroutineUtils.getViewModelScope(this), dispatcher, new ProcessDataTask(block, null), 2);
    }
}
