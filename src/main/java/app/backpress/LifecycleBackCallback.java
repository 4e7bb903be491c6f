/*
 * Ties a back-press callback's registration to a lifecycle. The constructor subscribes to the
 * lifecycle. ON_START registers the callback with the owner through a new BackCallbackHandle,
 * ON_STOP cancels that handle, and ON_DESTROY unsubscribes and cancels. Each start stores a fresh
 * handle in activeCancel, so a stop and start cycle re-adds the callback at the tail of the
 * owner's list.
 */
package app.backpress;

import androidx.fragment.app.BackPressCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * 将返回键回调【BackPressCallback】与生命周期绑定
 */
public final class LifecycleBackCallback implements LifecycleEventObserver, Cancellable {

    public final BackPressOwner owner;
    public final Lifecycle lifecycle;
    public final BackPressCallback callback;

    public BackCallbackHandle activeCancel;


    public LifecycleBackCallback(BackPressOwner owner, Lifecycle lifecycle, BackPressCallback callback) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.owner = owner;
        this.lifecycle = lifecycle;
        this.callback = callback;
        lifecycle.addObserver(this); // 生命周期绑定
    }


    // 生命周期事件回调 - 处理 onStart onStop onDestroy
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        // if onStart("返回键有效")
        if (event == Lifecycle.Event.ON_START) {
            // 注册返回键回调
            Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
            // addLast puts this callback after any callback registered earlier with the same
            // owner.
            owner.callbacks.addLast(callback);
            BackCallbackHandle handle = new BackCallbackHandle(owner, callback);
            callback.cancellables.add(handle);
            // The refresh runs after the add, so the owner's enabled state already counts the new
            // callback. The hook set next routes later enabled changes to the same refresh.
            owner.updateEnabledCallbacks();
            callback.enabledChangedCallback = new BackPressAction(1, owner);
            activeCancel = handle;

            // if onStop
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (activeCancel != null) activeCancel.cancel();

            // if onDestroy
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // 解除生命周期绑定并移除返回键回调
            cancel();
        }
    }

    /**
     * 解除生命周期绑定并移除返回键回调
     */
    @Override
    public final void cancel() {

        lifecycle.removeObserver(this);

        callback.cancellables.remove(this);

        if (activeCancel != null) activeCancel.cancel();
        activeCancel = null;
    }
}
