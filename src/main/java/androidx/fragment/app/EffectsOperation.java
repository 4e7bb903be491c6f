/*
 * The set of held signals is the count of live effects. SpecialEffectInfo adds a signal when it is
 * constructed and removes it through completeSpecialEffect. isComplete turns true when the last
 * signal leaves, or on a cancel when the set is empty.
 */
package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A fragment's pending change of its container (fragment's package-private
 * SpecialEffectsController.Operation), with what app.ui and app.ime call: each running effect
 * (an animation or transition) is held by its CancellationSignal, and the operation is complete
 * once the last of them has ended, or at once when it is cancelled with none running.
 */
public class EffectsOperation {
    /**
     * A set, so registering the same signal twice counts once, and a single completion clears it.
     */
    public final HashSet<CancellationSignal> specialEffectsSignals = new HashSet<>();
    public boolean isCanceled;
    public boolean isComplete;

    /** Cancels the operation: each running effect is cancelled; with none running it completes. */
    public final void cancel() {
        // A second cancel returns here, so this method cancels each signal at most once.
        if (isCanceled) {
            return;
        }
        isCanceled = true;
        if (specialEffectsSignals.isEmpty()) {
            isComplete = true;
            return;
        }
        // Iterates a copy because a signal's cancel listener may call completeSpecialEffect and
        // remove itself from the set during the loop.
        for (CancellationSignal signal : new ArrayList<>(specialEffectsSignals)) {
            signal.cancel();
        }
    }

    public final void markStartedSpecialEffect(CancellationSignal signal) {
        specialEffectsSignals.add(signal);
    }

    public final void completeSpecialEffect(CancellationSignal signal) {
        // Only a signal that was really held can complete the operation; an unknown or repeated
        // signal leaves isComplete as it was. Example: with two effects, the first end leaves size
        // 1, and the second leaves size 0, which sets complete.
        if (specialEffectsSignals.remove(signal) && specialEffectsSignals.isEmpty()) {
            isComplete = true;
        }
    }
}
