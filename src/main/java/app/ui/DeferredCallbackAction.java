package app.ui;

import app.dialog2.MessageDialog;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The confirm (kind 0) and cancel (kind 1) callbacks of showConfirmDialog.
 */
public final class DeferredCallbackAction implements OnConfirmListener, OnCancelListener {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object extra;
    public final Object payload;

    /**
     * dismissCallback goes into payload and dialogHolder into extra. onCancel reads them back from
     * those same slots, so keep the two in step.
     */
    public DeferredCallbackAction(DialogConfirmListener dialogConfirmListener, Ref.ObjectRef changeListener, Function0 dismissCallback, Ref.ObjectRef dialogHolder, int kind) {
        this.kind = kind;
        this.target = dialogConfirmListener;
        this.owner = changeListener;
        this.payload = dismissCallback;
        this.extra = dialogHolder;
    }

    // kind 1: the dialog was cancelled
    @Override
    public final void onCancel() {
        int kind = this.kind;
        Object payload = this.payload;
        Object extra = this.extra;
        Object owner = this.owner;
        Object target = this.target;
        // Kind 1 is the dialog cancel. Every other kind does nothing.
        switch (kind) {
            case 1:
                DialogConfirmListener dialogConfirmListener = (DialogConfirmListener) target;
                Ref.ObjectRef changeListener = (Ref.ObjectRef) owner;
                Function0 dismissCallback = (Function0) payload;
                Ref.ObjectRef dialogHolder = (Ref.ObjectRef) extra;
                Intrinsics.checkNotNullParameter(dialogConfirmListener, "$listener");
                Intrinsics.checkNotNullParameter(changeListener, "$changeListener");
                Intrinsics.checkNotNullParameter(dismissCallback, "$dismissCallback");
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                // The listener hears false before the dialog is dismissed.
                dialogConfirmListener.onConfirmed(false);
                // An empty holder means no dialog to dismiss. The cancel has already been
                // reported.
                BasePopupView dialog = (MessageDialog) dialogHolder.element;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
