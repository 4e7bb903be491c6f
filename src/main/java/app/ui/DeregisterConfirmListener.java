/*
 * Handles the first step of account deregistration. A negative answer passes false straight to
 * onActionListener. A positive answer opens an input popup whose text is checked by a kind-0
 * DialogInputValidator, which reports back to the same listener.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DeregisterConfirmListener implements DialogConfirmListener {
    public final Context context;
    public final int contentColor;
    public final int confirmColor;
    public final Function1 onActionListener;

    public DeregisterConfirmListener(Context context, int contentColor, int confirmColor, Function1 onActionListener) {
        this.context = context;
        this.contentColor = contentColor;
        this.confirmColor = confirmColor;
        this.onActionListener = onActionListener;
    }

    @Override
    public final void onConfirmed(boolean confirmed) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Function1 listener = this.onActionListener;
        Intrinsics.checkNotNullParameter(listener, "$onActionListener");
        if (!confirmed) {
            listener.invoke(Boolean.FALSE);
            return;
        }
        DialogInputValidator dialogInputValidator = new DialogInputValidator(0, listener);
        // Flag 192 sets bits 64 and 128. showMessageDialog reads only bit 64 of these, which nulls
        // the prefilled text, so content, contentColor and confirmColor are kept as passed.
        DialogUtils.showMessageDialog(context, null, "注销账户会员信息也将删除，确定要注销账户吗？", this.contentColor, this.confirmColor, "请输入“确定”注销", null, dialogInputValidator, 192);
    }
}
