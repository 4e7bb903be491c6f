/*
 * Undoes one callback's registration with its BackPressOwner. cancel() removes the callback from
 * the owner's list and clears the owner's activeCallback if it points at that callback. It then
 * detaches this handle from the callback, invokes the callback's enabledChangedCallback once and
 * clears it, so a repeated cancel() has nothing left to invoke.
 */
package app.backpress;

import androidx.fragment.app.BackPressCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackHandle implements Cancellable {

    public final BackPressOwner owner;
    public final BackPressCallback callback;

    public BackCallbackHandle(BackPressOwner owner, BackPressCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        owner.callbacks.remove(callback);
        if (Intrinsics.areEqual(owner.activeCallback, callback)) {
            owner.activeCallback = null;
        }
        callback.cancellables.remove(this);
        // 通知启用状态变化的回调后解除
        Function0 enabledChanged = callback.enabledChangedCallback;
        if (enabledChanged != null) {
            enabledChanged.invoke();
        }
        callback.enabledChangedCallback = null;
    }
}
