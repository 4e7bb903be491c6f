package app.login;

import app.sync.LoadingViewModel;

import i4.E_2;
import i4.k0_2;

import l4.w_2;

public class LoginViewModel extends LoadingViewModel {
    public final w_2 countdown;
    public final l4.n_2 smsRequester;
    public k0_2 job;

    public LoginViewModel() {
        // The countdown state starts at 60, and smsRequester is built on that same state object.
        final Integer n = 60;
        final w_2 countdown = new w_2(n);
        l4.n_2 smsRequester = new l4.n_2(countdown);
        this.countdown = countdown;
        this.smsRequester = smsRequester;
    }

    public final void sendSmsCode(final String str, final String graphicalVerifyCode, final Y3.l_2 function1) {
        w1.e_2.o(graphicalVerifyCode, "graphicalVerifyCode");
        // Completion calls function1 with TRUE and an error calls it with FALSE, so function1
        // hears once either way.
        LoadingViewModel.launchLoading(this, new SmsCodeRequest(str, graphicalVerifyCode, null), new CompletionNotifier(1, function1), new RequestErrorHandler(this, function1, 1));
    }

    public final void startCountdown() {
        // The launched countdown is kept in job.
        this.job = w1.b_2.t(w1.b_2.o(this), E_2.b, new CountdownLoop(this, null), 2);
    }
}
