package app.dialog2;

import android.view.View;
import w1.e_2;

public final class ButtonClickListener implements View.OnClickListener {

    public final ConfirmDialog dialog;
    public final int action;

    public ButtonClickListener(ConfirmDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * Codes 0 and 1 only run confirmCallback or cancelCallback and leave the dialog open. Code 2
     * reports false and code 3, or any other value, reports true to choiceCallback, then calls
     * d(). A null callback is skipped.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                e_2.o(dialog, "this$0");
                Y3.a_2 confirm = dialog.confirmCallback;
                if (confirm != null) {
                    confirm.b();
                }
                break;
            case 1:
                e_2.o(dialog, "this$0");
                Y3.a_2 cancel = dialog.cancelCallback;
                if (cancel != null) {
                    cancel.b();
                }
                break;

            case 2:
                e_2.o(dialog, "this$0");
                Y3.l_2 choice = dialog.choiceCallback;
                if (choice != null) {
                    choice.j(Boolean.FALSE);
                }
                dialog.d();
                break;
            default:
                e_2.o(dialog, "this$0");
                Y3.l_2 choice1 = dialog.choiceCallback;
                if (choice1 != null) {
                    choice1.j(Boolean.TRUE);
                }
                dialog.d();
                break;
        }
    }
}
