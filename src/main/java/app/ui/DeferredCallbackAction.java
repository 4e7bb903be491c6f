/*
 * Stores the captured arguments of a cancel callback in five untyped fields and branches on kind
 * when onCancel runs. One constructor captures a fragment animation's view, effect info,
 * controller and operation, and fixes kind at 2. The other captures a dialog confirm listener, a
 * change-listener holder, a dismiss callback and a dialog holder, with a kind chosen by the
 * caller. Kind 1 reports a declined confirmation and dismisses the held dialog; every other kind
 * cancels the animation.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.AnimationEffectInfo;
import androidx.fragment.app.SpecialEffectInfo;
import androidx.fragment.app.EffectsController;
import androidx.fragment.app.EffectsOperation;

import app.dialog2.MessageDialog;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DeferredCallbackAction implements OnConfirmListener, OnCancelListener, CancellationSignal.OnCancelListener {
    /**
     * Chooses the onCancel branch: 1 runs the dialog path, and any other value runs the animation
     * path.
     */
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object extra;
    public final Object payload;

    /**
     * kind is fixed at 2, so onCancel always takes the animation branch for objects built here.
     */
    public DeferredCallbackAction(View view, AnimationEffectInfo animationInfo, EffectsController controller, EffectsOperation operation) {
        this.kind = 2;
        this.target = view;
        this.owner = controller;
        this.extra = animationInfo;
        this.payload = operation;
    }

    /**
     * dialogHolder is read only inside onCancel, so callers may fill its element after
     * construction, as DialogUtils.showConfirmDialog does right before show().
     */
    public DeferredCallbackAction(DialogConfirmListener dialogConfirmListener, Ref.ObjectRef changeListener, Function0 dismissCallback, Ref.ObjectRef dialogHolder, int kind) {
        this.kind = kind;
        this.target = dialogConfirmListener;
        this.owner = changeListener;
        this.payload = dismissCallback;
        this.extra = dialogHolder;
    }

    // kind 1: the dialog was cancelled; other kinds: a fragment animation was cancelled
    @Override
    public final void onCancel() {
        int kind = this.kind;
        Object payload = this.payload;
        Object extra = this.extra;
        Object owner = this.owner;
        Object target = this.target;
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
                // The listener hears false before any dismissal, even when the holder was never
                // filled.
                dialogConfirmListener.onConfirmed(false);
                // A null element means no dialog was stored; then the listener call is the only
                // effect.
                BasePopupView dialog = (MessageDialog) dialogHolder.element;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                View view = (View) target;
                EffectsController controller = (EffectsController) owner;
                SpecialEffectInfo animationInfo = (AnimationEffectInfo) extra;
                EffectsOperation operation = (EffectsOperation) payload;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                // The animation is cleared and the view transition is ended on the controller's
                // container before the effect is marked complete.
                view.clearAnimation();
                controller.container.endViewTransition(view);
                animationInfo.completeSpecialEffect();
                // This logs only when verbose logging is enabled for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
                    return;
                }
                return;
        }
    }
}
