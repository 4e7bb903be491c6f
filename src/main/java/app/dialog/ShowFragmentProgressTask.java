/*
 * Runnable that shows or reuses a fragment's ProgressDialog with a message and then starts a
 * timeout coroutine for it. It stores the dialog in the fragment's progressDialog field and wires
 * a DialogDismissListener in mode 1, plus a DialogCancelListener when the dialog is cancelable.
 * The listener and the launched job share one Ref.ObjectRef, so dismissing the dialog cancels the
 * job. It touches views, so it must run on the UI thread.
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
    /**
     * Set from a BaseFragment argument; both the dialog field and the coroutine scope come from
     * it.
     */
    public final ProgressFragment owner;
    public final String message;
    public final boolean cancelable;
    public final Function0 onDismissCallback;
    public final Function1 onCancelCallback;
    public final long timeoutMillis;

    public ShowFragmentProgressTask(FragmentActivity activity, BaseFragment owner, String message, boolean cancelable,
                                    Function0 onDismissCallback, Function1 onCancelCallback,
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
        Intrinsics.checkNotNullParameter(activity, "$act");
        ProgressFragment progressFragment = owner;
        // The three checks throw if activity, owner or message is null.
        Intrinsics.checkNotNullParameter(progressFragment, "this$0");
        Intrinsics.checkNotNullParameter(message, "$msg");
        // A finishing activity gets no dialog at all.
        if (!activity.isFinishing()) {
            // An existing dialog is reused, and its listeners and message are replaced.
            if (progressFragment.progressDialog == null) {
                progressFragment.progressDialog = new ProgressDialog(activity);
            }
            ProgressDialog progressDialog = progressFragment.progressDialog;
            if (progressDialog != null) {
                // Created before the listener and filled after show; a dismissal before then finds
                // cancelJob.element unset.
                Ref.ObjectRef cancelJob = new Ref.ObjectRef();
                progressDialog.setOnDismissListener(new DialogDismissListener(onDismissCallback,
                        progressFragment, cancelJob, 1));
                progressDialog.setMessage(message);
                if (cancelable) {
                    progressDialog.setCancelable(true);
                    // The cancel listener passes mode 1 on to DismissDialogAction.
                    progressDialog.setOnCancelListener(
                            new DialogCancelListener(1, onCancelCallback));
                } else {
                    progressDialog.setCancelable(false);
                }
                progressDialog.show();
                // Launched in the fragment's lifecycle coroutine scope, so the job is also
                // cancelled when that lifecycle is destroyed.
                cancelJob.element = BuildersKt.launch(LifecycleKt.getCoroutineScope(progressFragment.getLifecycle()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new TimeoutDismissCoroutine(timeoutMillis, progressDialog, null));
            }
        }
    }
}
