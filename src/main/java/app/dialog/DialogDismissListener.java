/*
 * Dismiss listener for progress dialogs. ShowProgressTask uses mode 0 with a ProgressActivity
 * target, and ShowFragmentProgressTask uses other modes with a ProgressFragment target. On
 * dismissal it runs the optional callback, clears the target's progressDialog field and cancels
 * the job held in cancelJob, which the show task fills in after show().
 */
package app.dialog;

import android.content.DialogInterface;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

/**
 * 消息框 移除监听
 *
 * @param callback   回调
 * @param target     目标对象
 * @param cancelJob  取消作业
 * @param mode       模式
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final Function0 callback;
    public final Object target;
    /**
     * Holder shared with the show task; its element stays null until the job is launched.
     */
    public final Ref.ObjectRef cancelJob;


    public DialogDismissListener(Function0 callback, Object target, Ref.ObjectRef cancelJob, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.target = target;
        this.cancelJob = cancelJob;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                ProgressActivity progressActivity = (ProgressActivity) target;
                // Throws if target or cancelJob is null.
                Intrinsics.checkNotNullParameter(progressActivity, "this$0");
                Intrinsics.checkNotNullParameter(cancelJob, "$cancelJob");
                if (callback != null) {
                    callback.invoke();
                }
                // Cleared so the next show request builds a new ProgressDialog instead of reusing
                // this one.
                progressActivity.progressDialog = null;
                Job job = (Job) cancelJob.element;
                // Null when the dialog closed before the job was stored; there is nothing to
                // cancel then.
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                break;
            default:
                ProgressFragment progressFragment = (ProgressFragment) target;
                Intrinsics.checkNotNullParameter(progressFragment, "this$0");
                Intrinsics.checkNotNullParameter(cancelJob, "$cancelJob");
                if (callback != null) {
                    callback.invoke();
                }
                progressFragment.progressDialog = null;
                Job job2 = (Job) cancelJob.element;
                if (job2 != null) {
                    job2.cancel((CancellationException) null);
                    break;
                }
                break;
        }
    }
}
