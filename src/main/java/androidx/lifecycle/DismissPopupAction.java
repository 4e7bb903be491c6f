/*
 * A no-argument function that dismisses a popup, reached either directly or through a
 * Ref.ObjectRef. The ref lets this callback exist before the dialog does.
 */
package androidx.lifecycle;

import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The dismiss callback handed on by the dialogs. Kind 4 holds the popup itself (EditTextPopup),
 * kind 5 a Ref.ObjectRef that showConfirmDialog fills with its dialog.
 */
public final class DismissPopupAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public DismissPopupAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // For kind 5 the ref is read at invoke time, so it sees a dialog stored after
        // construction; any other kind treats target as the popup itself.
        BasePopupView popup = (BasePopupView) (kind == 5 ? ((Ref.ObjectRef) target).element : target);
        // An empty ref or a null target makes the call do nothing.
        if (popup != null) {
            popup.dismiss();
        }
        return Unit.INSTANCE;
    }
}
