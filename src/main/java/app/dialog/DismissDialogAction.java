package app.dialog;

import android.content.DialogInterface;

/**
 * 关闭对话框的动作
 *
 * @param dialog 对话框
 * @param mode   模式
 */
public final class DismissDialogAction extends Z3.i_2 implements Y3.a_2 {
    public final int mode;
    public final DialogInterface dialog;

    public DismissDialogAction(DialogInterface dialog, int mode) {
        super(0);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object b() {
        M3.i_2 unit = M3.i_2.a;
        DialogInterface dialog = this.dialog;
        int mode = this.mode;
        // Every branch dismisses the dialog; mode does not change the outcome.
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0:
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
        // Always returns M3.i_2.a, whichever mode.
        return unit;
    }
}
