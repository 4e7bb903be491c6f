/*
 * Routes taps on ConfirmDialog's buttons by an action code fixed at construction, with one
 * listener object per button. ConfirmDialog.onCreate() attaches code 0 to tvConfirm2, 1 to
 * tvConfirm, 2 to titleCancel and 3 to tvCancel. The dialog's action fields are read at tap time.
 */
package app.dialog2;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

    public final ConfirmDialog dialog;
    public final int action;

    public ButtonClickListener(ConfirmDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * Codes 0 and 1 only run userAgreementAction or privacyPolicyAction and leave the dialog open.
     * Code 2 reports false and code 3, or any other value, reports true to agreementCallback, then
     * calls dismiss(). A null callback is skipped.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The check runs on every tap and throws NullPointerException if this listener was
                // built with a null dialog.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function0 userAgreement = dialog.userAgreementAction;
                if (userAgreement != null) {
                    userAgreement.invoke();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function0 privacyPolicy = dialog.privacyPolicyAction;
                if (privacyPolicy != null) {
                    privacyPolicy.invoke();
                }
                break;

            case 2:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function1 declineCallback = dialog.agreementCallback;
                // The answer is delivered before dismiss(), so the callback runs while the dialog
                // is still showing.
                if (declineCallback != null) {
                    declineCallback.invoke(Boolean.FALSE);
                }
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function1 agreeCallback = dialog.agreementCallback;
                if (agreeCallback != null) {
                    agreeCallback.invoke(Boolean.TRUE);
                }
                dialog.dismiss();
                break;
        }
    }
}
