/*
 * Mirrors the dialog's cancelable state in a public field, updated after each call to the matching
 * super setter so that the field and the dialog agree. The field starts true, like a new Dialog,
 * and only setCancelable can make it false.
 */
package bottomsheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Material's BottomSheetDialog as its sheet's accessibility delegate (AccessibilityDelegateAdapter
 * kind 2) reads it: Material 1.4.0 keeps the dialog's cancelable flag package-private, so it is
 * kept here as well, set wherever the dialog sets its own.
 */
public class SheetDialog extends BottomSheetDialog {
    /** Whether back, a touch outside or an accessibility dismiss may cancel the dialog. */
    public boolean cancelable = true;

    public SheetDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // A dialog that a touch outside cancels is cancelable, as in the dialog itself.
        if (cancel) {
            this.cancelable = true;
        }
    }
}
