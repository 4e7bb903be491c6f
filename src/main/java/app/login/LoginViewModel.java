package app.login;

import androidx.lifecycle.ViewModelKt;

import app.sync.LoadingViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class LoginViewModel extends LoadingViewModel {
    public final MutableStateFlow<Integer> countdown;
    public final StateFlow<Integer> countdownState;
    public Job job;

    public LoginViewModel() {
        // The countdown starts at 60, and countdownState is the read-only view of that state.
        final MutableStateFlow<Integer> countdown = StateFlowKt.MutableStateFlow(60);
        StateFlow<Integer> countdownState = FlowKt.asStateFlow(countdown);
        this.countdown = countdown;
        this.countdownState = countdownState;
    }

    public final void sendSmsCode(final String phone, final String graphicalVerifyCode, final Function1 callback) {
        Intrinsics.checkNotNullParameter(graphicalVerifyCode, "graphicalVerifyCode");
        // Completion calls callback with TRUE and an error calls it with FALSE, so callback
        // hears once either way.
        LoadingViewModel.launchRequest(this, new SmsCodeRequest(phone, graphicalVerifyCode, null), new CompletionNotifier(1, callback), new RequestErrorHandler(this, callback, 1));
    }

    public final void startCountdown() {
        // Each countdown starts again from 60.
        countdown.setValue(60);
        // The launched countdown is kept in job.
        this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CountdownLoop(this, null));
    }
}
