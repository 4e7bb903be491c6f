package app.dialog;

import android.content.DialogInterface;

import i4.W_2;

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
    public final Y3.a_2 callback;
    public final Object target;
    public final Z3.o_2 cancelJob;


    public DialogDismissListener(Y3.a_2 callback, Object target, Z3.o_2 cancelJob, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.target = target;
        this.cancelJob = cancelJob;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        Y3.a_2 callback = this.callback;
        Z3.o_2 cancelJob = this.cancelJob;
        Object target = this.target;
        // Mode 0 expects a ProgressActivity target, any other mode a ProgressFragment.
        switch (mode) {
            case 0:
                ProgressActivity progressActivity = (ProgressActivity) target;
                w1.e_2.o(progressActivity, "this$0");
                w1.e_2.o(cancelJob, "$cancelJob");
                // The callback runs before the dialog field is cleared.
                if (callback != null) {
                    callback.b();
                }
                // Clearing the field makes the next show task build a fresh dialog.
                progressActivity.progressDialog = null;
                // Still null if the dialog closed before the show task stored the job.
                W_2 job = (W_2) cancelJob.a;
                if (job != null) {
                    job.b(null);
                }
                break;
            default:
                ProgressFragment progressFragment = (ProgressFragment) target;
                int defaultMode = ProgressFragment.DEFAULT_MODE;
                w1.e_2.o(progressFragment, "this$0");
                w1.e_2.o(cancelJob, "$cancelJob");
                if (callback != null) {
                    callback.b();
                }
                progressFragment.progressDialog = null;
                // Same rule for fragments: null until the show task stores the job.
                W_2 job2 = (W_2) cancelJob.a;
                if (job2 != null) {
                    job2.b(null);
                    break;
                }
                break;
        }
    }
}
