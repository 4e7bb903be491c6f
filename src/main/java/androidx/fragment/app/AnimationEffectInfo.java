/*
 * The super constructor registers the signal with the operation, so the operation stays incomplete
 * until completeSpecialEffect() is called for this animation.
 */
package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

/**
 * A running animation of an operation (fragment's private
 * DefaultSpecialEffectsController.AnimationInfo).
 */
public final class AnimationEffectInfo extends SpecialEffectInfo {
    public AnimationEffectInfo(EffectsOperation operation, CancellationSignal signal) {
        super(operation, signal);
    }
}
