/*
 * Runnable posted by ProgressActivity.showProgress that shows or reuses the activity's
 * ProgressDialog with a message. It then launches a TimeoutDismissCoroutine for the dialog in the
 * activity's lifecycle scope. The dismiss listener (mode 0) and the coroutine share one
 * Ref.ObjectRef holding the job. The listener also clears activity.progressDialog, so the next
 * call builds a fresh dialog. It follows ShowFragmentProgressTask, with the activity as owner.
 */
package app.dialog;

import android.app.ProgressDialog;

import androidx.lifecycle.LifecycleKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 显示进度框任务
 *
 * @param activity          Activity
 * @param message           提示消息
 * @param cancelable        是否可以取消
 * @param onDismissCallback 关闭消息框回调
 * @param onCancelCallback  取消消息框回调
 * @param timeoutMillis     超时时间
 */
public final class ShowProgressTask implements Runnable {

    public final ProgressActivity activity;
    public final String message;
    public final boolean cancelable;
    public final Function0 onDismissCallback;
    public final Function1 onCancelCallback;
    public final long timeoutMillis;

    public ShowProgressTask(ProgressActivity activity, String message, boolean cancelable,
                            Function0 onDismissCallback, Function1 onCancelCallback,
                            long timeoutMillis) {
        this.activity = activity;
        this.message = message;
        this.cancelable = cancelable;
        this.onDismissCallback = onDismissCallback;
        this.onCancelCallback = onCancelCallback;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        // Throws if activity or message is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(message, "$msg");
        // Nothing is shown once the activity is finishing.
        if (!activity.isFinishing()) {
            // Reuses the current dialog when one exists; setting its listeners and message below
            // replaces the old ones.
            if (activity.progressDialog == null) {
                activity.progressDialog = new ProgressDialog(activity);
            }
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null) {
                // Created before the listener and filled after show; a dismissal before then finds
                // cancelJob.element unset.
                Ref.ObjectRef cancelJob = new Ref.ObjectRef();
                progressDialog.setOnDismissListener(new DialogDismissListener(this.onDismissCallback,
                        activity, cancelJob, 0));
                progressDialog.setMessage(message);
                // Cancelable dialogs route cancels through DialogCancelListener in mode 0, whose
                // callback decides whether the dialog is dismissed.
                if (this.cancelable) {
                    progressDialog.setCancelable(true);
                    progressDialog.setOnCancelListener(
                            new DialogCancelListener(0, this.onCancelCallback));
                } else {
                    progressDialog.setCancelable(false);
                }
                progressDialog.show();
                // Stored so DialogDismissListener can cancel it if the dialog closes
                // first.
                cancelJob.element = BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new TimeoutDismissCoroutine(this.timeoutMillis, progressDialog, null));
            }
        }
    }

}
