/*
 * Handles clicks on the feedback screen, with one class covering both buttons through kind. For
 * kind 1, the form is checked before anything is sent. The listener also serves as the completion
 * callback that FeedbackViewModel.submit invokes, where it closes the progress dialog and acts on
 * the result.
 */
package feedback;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ProgressActivity;
import app.sync.BaseActivity;

import com.valtedex.hidden.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The feedback screen's buttons: 0 back, 1 send the form. Kind 1 reads the fields from the screen's
 * views and sends them through the screen's FeedbackViewModel; it also hears the result: on
 * success a toast and the screen closes, a failure was already shown by the view model.
 */
public final class ClickListener implements View.OnClickListener, Function1 {
    public final BaseActivity activity;
    public final int kind;

    public ClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 is treated as the send button.
        if (kind == 0) {
            activity.finish();
            return;
        }
        // Values are trimmed, so a field holding only spaces counts as empty.
        String title = text(R.id.etTitle);
        String remark = text(R.id.etRemark);
        // The title is checked before the remark, so only the first empty one is reported.
        if (title.length() == 0) {
            ProgressActivity.showToast(activity, "请输入标题");
        } else if (remark.length() == 0) {
            ProgressActivity.showToast(activity, "请描述您的问题或建议");
        } else {
            ProgressActivity.showProgress(activity, "正在提交，请稍候……");
            // ViewModelProvider returns the activity's single FeedbackViewModel, so repeated taps
            // share it. The contact field may be empty.
            new ViewModelProvider(activity).get(FeedbackViewModel.class).submit(title, remark, text(R.id.etContact), this);
        }
    }

    private String text(int id) {
        // The id must name an EditText on the activity's current screen, or the cast or the call
        // throws.
        return StringsKt.trim(((EditText) activity.findViewById(id)).getText()).toString();
    }

    @Override
    public final Object invoke(Object success) {
        // The progress dialog is dismissed on both success and failure, before the result is
        // checked.
        activity.dismissProgress();
        // The argument must be a Boolean. A null value would throw when unboxed.
        if ((Boolean) success) {
            ProgressActivity.showToast(activity, "提交成功，感谢您的反馈");
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
