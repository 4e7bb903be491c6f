package app.dialog2;

import Z3.o_2;
import android.view.View;
import app.ui.DeferredCallbackAction;
import app.ui.DialogConfirmListener;
import w1.e_2;

public final class DialogActionListener implements View.OnClickListener {

    public final MessageDialog dialog;
    public final int action;

    public DialogActionListener(MessageDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                e_2.o(dialog, "this$0");
                G3.c_2 confirm = dialog.confirmListener;
                if (confirm != null) {
                    // Requires the listener to be a DeferredCallbackAction; any other G3.c_2
                    // throws ClassCastException here.
                    DeferredCallbackAction deferred = (DeferredCallbackAction) confirm;
                    DialogConfirmListener listener = (DialogConfirmListener) deferred.listener;
                    o_2 changeListener = (o_2) deferred.changeListener;
                    Y3.a_2 dismissCallback = (Y3.a_2) deferred.dismissCallback;
                    o_2 dialogRef = (o_2) deferred.dialog;
                    e_2.o(listener, "$listener");
                    e_2.o(changeListener, "$changeListener");
                    e_2.o(dismissCallback, "$dismissCallback");
                    e_2.o(dialogRef, "$dialog");
                    // The result goes out before d() is called on the dialog held in dialogRef.a.
                    // changeListener and dismissCallback are only checked, not called.
                    listener.onResult(true);
                    // 确认后关闭弹窗
                    D3.c_2 popup = (MessageDialog) dialogRef.a;
                    if (popup != null) {
                        popup.d();
                    }
                }
                break;
            // Any action other than 0 takes the cancel path; with no cancelListener the click does
            // nothing.
            default:
                e_2.o(dialog, "this$0");
                G3.a_2 cancel = dialog.cancelListener;
                if (cancel != null) {
                    ((DeferredCallbackAction) cancel).i();
                }
                break;
        }
    }
}
