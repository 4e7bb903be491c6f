package app.dialog;

import android.app.ProgressDialog;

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
    public final Y3.a_2 onDismissCallback;
    public final Y3.l_2 onCancelCallback;
    public final long timeoutMillis;

    public ShowProgressTask(ProgressActivity activity, String message, boolean cancelable,
                            Y3.a_2 onDismissCallback, Y3.l_2 onCancelCallback,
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
        ProgressActivity activity = this.activity;
        w1.e_2.o(activity, "this$0");
        String message = this.message;
        w1.e_2.o(message, "$msg");
        // Nothing is shown for a finishing activity.
        if (!activity.isFinishing()) {
            // An existing dialog is reused; its dismiss listener and message are replaced on each
            // run.
            if (activity.progressDialog == null) {
                activity.progressDialog = new ProgressDialog(activity);
            }
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null) {
                // Created before the listener and filled after show; a dismissal before then finds
                // cancelJob.a unset.
                Z3.o_2 cancelJob = new Z3.o_2();
                progressDialog.setOnDismissListener(new DialogDismissListener(this.onDismissCallback,
                        activity, cancelJob, 0));
                progressDialog.setMessage(message);
                if (this.cancelable) {
                    progressDialog.setCancelable(true);
                    progressDialog.setOnCancelListener(
                            new DialogCancelListener(0, this.onCancelCallback));
                } else {
                    progressDialog.setCancelable(false);
                }
                progressDialog.show();
                // Stored so DialogDismissListener can call b(null) on it if the dialog closes
                // first.
                cancelJob.a = w1.b_2.t(k1.a_2.l(activity.getLifecycle()),
                        null,
                        new TimeoutDismissCoroutine(this.timeoutMillis, progressDialog, null), 3);
            }
        }
    }

}
