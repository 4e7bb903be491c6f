package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

/**
 * A running animation of an operation (fragment's private
 * DefaultSpecialEffectsController.AnimationInfo).
 */
public final class g_2 extends h_2 {
    public g_2(u0_2 operation, CancellationSignal signal) {
        super(operation, signal);
    }
}
