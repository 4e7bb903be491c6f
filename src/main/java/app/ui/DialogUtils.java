/*
 * Three entry points show a confirm popup, a two-button message dialog and a text-input popup.
 * Each takes a defaults int whose bits mark which arguments to replace with built-in values.
 * showConfirmDialog routes its listener through two DeferredCallbackAction instances that share
 * one dialog holder, and that holder is filled just before show().
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.DismissPopupAction;

import app.dialog2.ConfirmDialog;
import app.dialog2.EditTextPopup;
import app.dialog2.MessageDialog;
import app.identity.OaidProvider;
import app.login.CompletionNotifier;


import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Static helpers that build popups and set their PopupInfo before show().
 */
public final class DialogUtils {
    /**
     * Back presses and outside touches never close this popup, but autoDismiss is on. The result
     * reaches resultListener through a CompletionNotifier of kind 3.
     */
    public static void showDialog(Context context, String message, int buttonColor, Function0 userAgreementAction, Function0 privacyPolicyAction, Function1 resultListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        PopupInfo options = new PopupInfo();
        options.autoDismiss = Boolean.TRUE;
        options.dismissOnBackPressed = Boolean.FALSE;
        options.dismissOnTouchOutside = Boolean.FALSE;
        BasePopupView confirmDialog = new ConfirmDialog(context, message, buttonColor, userAgreementAction, privacyPolicyAction, new CompletionNotifier(3, resultListener));
        confirmDialog.popupInfo = options;
        confirmDialog.show();
    }

    /**
     * Bits of defaults: 2 drops the title, 8 uses #333333 for the content, 16 and 32 use the
     * built-in cancel and confirm labels, and 256 drops the content gravity. For example, 34
     * (2+32) shows no title and the built-in confirm label but keeps the caller's cancel label.
     */
    public static void showConfirmDialog(Activity activity, String title, String content, int contentColor, String cancelTitle, String confirmTitle, int confirmColor, Integer contentGravity, DialogConfirmListener dialogConfirmListener, int defaults) {
        String resolvedTitle = (defaults & 2) != 0 ? null : title;
        int resolvedContentColor = (defaults & 8) != 0 ? Color.parseColor("#333333") : contentColor;
        String resolvedCancel = (defaults & 16) != 0 ? "取消" : cancelTitle;
        String resolvedConfirm = (defaults & 32) != 0 ? "确定" : confirmTitle;
        Integer gravity = (defaults & 256) != 0 ? null : contentGravity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The confirm label must be non-null; the cancel label may be null.
        Intrinsics.checkNotNullParameter(resolvedConfirm, "confirmTitle");
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        DismissPopupAction dismissCallback = new DismissPopupAction(5, dialogHolder);
        Ref.ObjectRef changeListener = new Ref.ObjectRef();
        MessageDialog messageDialog = new MessageDialog(activity);
        messageDialog.hideCancel = false;
        messageDialog.bindLayoutId = 0;
        messageDialog.addInnerContent();
        messageDialog.titleSize = 16.0f;
        messageDialog.contentSize = 14.0f;
        messageDialog.setContentGravity(gravity);
        messageDialog.setContentLayoutGravity(null);
        messageDialog.title = resolvedTitle;
        messageDialog.content = content;
        messageDialog.hint = null;
        messageDialog.popupTitle = resolvedTitle;
        messageDialog.popupContent = content;
        messageDialog.setContentColor(resolvedContentColor);
        messageDialog.cancelText = resolvedCancel;
        messageDialog.popupCancelText = resolvedCancel;
        messageDialog.confirmText = resolvedConfirm;
        messageDialog.popupConfirmText = resolvedConfirm;
        // A null cancel label hides the cancel button.
        messageDialog.hideCancel = resolvedCancel == null;
        messageDialog.setConfirmButtonColor(confirmColor);
        messageDialog.setTitleIconResId(null);
        messageDialog.setTitleIconPaddingDp(10);
        // Both actions share the same listener and holders; the confirm side gets kind 0 and the
        // cancel side gets kind 1, the branch that reports false and dismisses.
        messageDialog.setConfirmListener(new DeferredCallbackAction(dialogConfirmListener, changeListener, dismissCallback, dialogHolder, 0));
        messageDialog.setCancelListener(new DeferredCallbackAction(dialogConfirmListener, changeListener, dismissCallback, dialogHolder, 1));
        PopupInfo options = new PopupInfo();
        // With autoDismiss, back press and outside touch all off, the cancel path closes the
        // dialog itself through dialogHolder.
        options.autoDismiss = Boolean.FALSE;
        options.dismissOnTouchOutside = Boolean.FALSE;
        options.dismissOnBackPressed = Boolean.FALSE;
        messageDialog.popupInfo = options;
        // Set before show() so a cancel can find the dialog; until this line the holder's element
        // is null.
        dialogHolder.element = messageDialog;
        messageDialog.show();
    }

    /**
     * Bits of defaults: 4 drops the content, 8 uses #333333 for the content, 16 replaces
     * confirmColor with an app color resource, and 64 drops the prefilled text.
     */
    public static void showMessageDialog(Context context, String title, String content, int contentColor, int confirmColor, String hint, String text, Function3 inputListener, int defaults) {
        String resolvedContent = (defaults & 4) != 0 ? null : content;
        int resolvedContentColor = (defaults & 8) != 0 ? Color.parseColor("#333333") : contentColor;
        if ((defaults & 16) != 0) {
            confirmColor = OaidProvider.getInstance().getColor(2131034740);
        }
        String resolvedText = (defaults & 64) != 0 ? null : text;
        OaidProvider.getInstance();
        Intrinsics.checkNotNullParameter(context, "context");
        PopupInfo options = new PopupInfo();
        options.autoDismiss = Boolean.TRUE;
        options.dismissOnBackPressed = Boolean.FALSE;
        options.dismissOnTouchOutside = Boolean.FALSE;
        BasePopupView editTextPopup = new EditTextPopup(context, title, resolvedContent, resolvedContentColor, confirmColor, hint, resolvedText, 2131165363, inputListener);
        editTextPopup.popupInfo = options;
        editTextPopup.show();
    }
}
