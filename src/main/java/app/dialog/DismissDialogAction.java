/*
 * Zero-argument function handed to a DialogCancelListener callback; it dismisses the given dialog
 * when invoked.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 关闭对话框的动作
 *
 * @param dialog 对话框
 * @param mode   模式
 */
public final class DismissDialogAction extends Lambda implements Function0 {
    /**
     * Kept for the callback to read; every branch of invoke dismisses the dialog, so the mode
     * doesn't change what invoke does.
     */
    public final int mode;
    public final DialogInterface dialog;

    public DismissDialogAction(DialogInterface dialog, int mode) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0:
                        // Dismissing is the only effect, so a callback can call this to close the
                        // dialog itself.
                        dialog.dismiss();
                        break;
                    default:
                        dialog.dismiss();
                        break;
                }
                break;
            default:
                switch (mode) {
                    case 0:
                        dialog.dismiss();
                        break;
                    default:
                        dialog.dismiss();
                        break;
                }
                break;
        }
        // Always returns Unit, whichever mode.
        return unit;
    }
}
