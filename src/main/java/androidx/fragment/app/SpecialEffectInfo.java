/*
 * Ties one effect's CancellationSignal to its EffectsOperation. Constructing an instance is what
 * makes the operation wait for that effect. completeSpecialEffect() releases it.
 */
package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

/**
 * One running effect of an operation (fragment's private
 * DefaultSpecialEffectsController.SpecialEffectsInfo): it is made as the effect starts, with the
 * signal that cancels it, and completeSpecialEffect() ends it on its operation.
 */
public class SpecialEffectInfo {
    public final EffectsOperation operation;
    public final CancellationSignal signal;

    public SpecialEffectInfo(EffectsOperation operation, CancellationSignal signal) {
        this.operation = operation;
        this.signal = signal;
        // Registering in the constructor means the operation counts the effect before any
        // animation code runs.
        operation.markStartedSpecialEffect(signal);
    }

    public final void completeSpecialEffect() {
        operation.completeSpecialEffect(signal);
    }
}
