package app.backpress;

import androidx.fragment.app.Q_2;
import w1.e_2;

public final class BackCallbackHandle implements Cancellable {

    public final BackPressOwner owner;
    public final Q_2 callback;

    public BackCallbackHandle(BackPressOwner owner, Q_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        owner.callbacks.remove(callback);
        if (e_2.d(owner.activeCallback, callback)) {
            owner.activeCallback = null;
        }
        callback.b.remove(this);
        // 通知启用状态变化的回调后解除
        Y3.a_2 enabledChanged = callback.c;
        if (enabledChanged != null) {
            enabledChanged.b();
        }
        callback.c = null;
    }
}
