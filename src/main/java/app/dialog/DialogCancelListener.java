/*
 * Cancel listener that lets an optional callback decide whether a cancelled dialog is dismissed.
 * The callback gets a DismissDialogAction for the dialog and returns a Boolean; true, or no
 * callback at all, dismisses the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * 对话框取消监听
 *
 * 设置消息框 点击可取消，监听 回调
 *
 * @param callback 回调
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    public final Function1 callback;

    public DialogCancelListener(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Both branches behave the same except for the mode handed to DismissDialogAction: 0 here,
        // and 1 for any other value.
        switch (mode) {
            case 0:
                try {
                    if (callback == null || (Boolean) callback.invoke(new DismissDialogAction(dialogInterface, 0))) {
                        dialogInterface.dismiss();
                    }
                } catch (Exception e) {
                    // Exceptions from the callback or from unboxing its result are printed and
                    // dropped.
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    if (callback == null || (Boolean) callback.invoke(new DismissDialogAction(dialogInterface, 1))) {
                        dialogInterface.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
