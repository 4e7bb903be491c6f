/*
 * Adapts BackPressOwner.updateEnabledCallbacks() to a no-argument Kotlin Function0 so it can be
 * stored in a callback's enabledChangedCallback and called later. The owner passed to the
 * constructor is the bound receiver, and invoke() calls the method on that owner.
 */
package app.backpress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * 刷新返回键回调的启用状态
 */
public final class BackPressAction extends FunctionReferenceImpl implements Function0 {

    public final int mode;

    public BackPressAction(int mode, BackPressOwner owner) {
        // Arity 0 matches Function0. The owner becomes the receiver that invoke() casts back to
        // BackPressOwner, and the method name and JVM signature describe the reference.
        super(0, owner, BackPressOwner.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0);
        this.mode = mode;
    }

    /**
     * Both mode values take the same path: refresh the owner's enabled callbacks, then return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                    default:
                    ((BackPressOwner) receiver).updateEnabledCallbacks();
                    return Unit.INSTANCE;
                }
            default:
                switch (this.mode) {
                    case 0:
                    default:
                    ((BackPressOwner) receiver).updateEnabledCallbacks();
                    return Unit.INSTANCE;
                }
        }
    }
}
