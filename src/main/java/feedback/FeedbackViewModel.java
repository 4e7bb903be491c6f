/*
 * Submits the feedback form through LoadingViewModel's request launcher, then reports the result
 * to the screen.
 */
package feedback;

import app.error.ErrorInfo;
import app.sync.LoadingViewModel;

import com.valtedex.hidden.repository.bean.FeedbackRequest;

import kotlin.jvm.functions.Function1;

/**
 * The feedback screen's model: sends the form to the backend. callback hears TRUE once the backend
 * stored it, FALSE after the error went out as the view model's toast.
 */
public final class FeedbackViewModel extends LoadingViewModel {
    public final void submit(String title, String remark, String contactInfo, Function1 callback) {
        // The three strings are wrapped as they are into a FeedbackRequest. Each branch returns
        // whatever the callback returns.
        LoadingViewModel.launchRequest(this, new FeedbackRequestTask(new FeedbackRequest(title, remark, contactInfo), null),
                data -> callback.invoke(Boolean.TRUE), error -> {
                    // The error is shown first, so the callback's FALSE arrives after the toast.
                    handleError((ErrorInfo) error);
                    return callback.invoke(Boolean.FALSE);
                });
    }
}
