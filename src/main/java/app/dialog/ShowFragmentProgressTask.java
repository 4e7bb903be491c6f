package app.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import app.sync.BaseFragment;

/**
 * 显示片段进度框任务
 *
 * @param activity          活动
 * @param owner             拥有者
 * @param message           提示消息
 * @param cancelable        是否可以取消
 * @param onDismissCallback 关闭消息框回调
 * @param onCancelCallback  取消消息框回调
 * @param timeoutMillis     超时时间
 */
public final class ShowFragmentProgressTask implements Runnable {

    public final FragmentActivity activity;
    public final ProgressFragment owner;
    public final String message;
    public final boolean cancelable;
    public final Y3.a_2 onDismissCallback;
    public final Y3.l_2 onCancelCallback;
    public final long timeoutMillis;

    public ShowFragmentProgressTask(FragmentActivity activity, BaseFragment owner, String message, boolean cancelable,
                                    Y3.a_2 onDismissCallback, Y3.l_2 onCancelCallback,
                                    long timeoutMillis) {
        this.activity = activity;
        this.owner = owner;
        this.message = message;
        this.cancelable = cancelable;
        this.onDismissCallback = onDismissCallback;
        this.onCancelCallback = onCancelCallback;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        int defaultMode = ProgressFragment.DEFAULT_MODE;
        Activity activity2 = activity;
        w1.e_2.o(activity2, "$act");
        ProgressFragment progressFragment = owner;
        w1.e_2.o(progressFragment, "this$0");
        String message = this.message;
        w1.e_2.o(message, "$msg");
        // The host activity's state decides; nothing is shown while it finishes.
        if (!activity2.isFinishing()) {
            // The dialog lives on the fragment; an existing one is reused with dismiss listener
            // and message replaced.
            if (progressFragment.progressDialog == null) {
                progressFragment.progressDialog = new ProgressDialog(activity2);
            }
            ProgressDialog progressDialog = progressFragment.progressDialog;
            if (progressDialog != null) {
                // Created before the listener and filled after show; a dismissal before then finds
                // cancelJob.a unset.
                Z3.o_2 cancelJob = new Z3.o_2();
                progressDialog.setOnDismissListener(new DialogDismissListener(onDismissCallback,
                        progressFragment, cancelJob, 1));
                progressDialog.setMessage(message);
                if (cancelable) {
                    progressDialog.setCancelable(true);
                    progressDialog.setOnCancelListener(
                            new DialogCancelListener(1, onCancelCallback));
                } else {
                    progressDialog.setCancelable(false);
                }
                progressDialog.show();
                // Tied to the fragment's lifecycle, not the activity's.
                cancelJob.a = w1.b_2.t(k1.a_2.l(progressFragment.getLifecycle()),
                        null,
                        new TimeoutDismissFragmentCoroutine(timeoutMillis, progressDialog, null), 3);
            }
        }
    }
}
