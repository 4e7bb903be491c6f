/*
 * Handles taps on MessageDialog's confirm and cancel views: action code 0 confirms and any other
 * code cancels. Confirm unpacks the four values held by a DeferredCallbackAction, reports true to
 * its DialogConfirmListener and dismisses the dialog held in its reference. Cancel hands off to
 * the DeferredCallbackAction's onCancel(). MessageDialog.onCreate() creates one instance per
 * button, with codes 0 and 1.
 */
package app.dialog2;

import android.view.View;
import app.ui.DeferredCallbackAction;
import app.ui.DialogConfirmListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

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
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                OnConfirmListener confirm = dialog.confirmListener;
                // A null confirmListener makes the tap do nothing, and the dialog stays open.
                if (confirm != null) {
                    // Requires the listener to be a DeferredCallbackAction; any other
                    // OnConfirmListener throws ClassCastException here.
                    DeferredCallbackAction deferred = (DeferredCallbackAction) confirm;
                    // Each of the four fields is cast to a fixed type, so a value of another type
                    // throws ClassCastException. A null value passes its cast but fails the
                    // matching check below.
                    DialogConfirmListener listener = (DialogConfirmListener) deferred.target;
                    Ref.ObjectRef changeListener = (Ref.ObjectRef) deferred.owner;
                    Function0 dismissCallback = (Function0) deferred.payload;
                    Ref.ObjectRef dialogRef = (Ref.ObjectRef) deferred.extra;
                    Intrinsics.checkNotNullParameter(listener, "$listener");
                    Intrinsics.checkNotNullParameter(changeListener, "$changeListener");
                    Intrinsics.checkNotNullParameter(dismissCallback, "$dismissCallback");
                    Intrinsics.checkNotNullParameter(dialogRef, "$dialog");
                    // The result goes out before dismiss() is called on the dialog held in
                    // dialogRef.element.
                    // changeListener and dismissCallback are only checked, not called.
                    listener.onConfirmed(true);
                    // 确认后关闭弹窗
                    BasePopupView popup = (MessageDialog) dialogRef.element;
                    // A null element skips dismissal, after the listener has already been told
                    // true.
                    if (popup != null) {
                        popup.dismiss();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                OnCancelListener cancel = dialog.cancelListener;
                // Cancel does not dismiss the dialog here; any closing depends on the
                // DeferredCallbackAction's onCancel().
                if (cancel != null) {
                    ((DeferredCallbackAction) cancel).onCancel();
                }
                break;
        }
    }
}
