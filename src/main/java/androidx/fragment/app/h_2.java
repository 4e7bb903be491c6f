package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

/**
 * One running effect of an operation (fragment's private
 * DefaultSpecialEffectsController.SpecialEffectsInfo): it is made as the effect starts, with the
 * signal that cancels it, and a() ends it on its operation.
 */
public class h_2 {
    public final u0_2 operation;
    public final CancellationSignal signal;

    public h_2(u0_2 operation, CancellationSignal signal) {
        this.operation = operation;
        this.signal = signal;
        operation.markStartedSpecialEffect(signal);
    }

    public final void a() {
        operation.completeSpecialEffect(signal);
    }
}
