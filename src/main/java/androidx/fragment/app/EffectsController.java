/*
 * Holds only the container view group, fixed at construction, that the effects of its operations
 * run on.
 */
package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * The effects controller of a fragment container (fragment's package-private
 * DefaultSpecialEffectsController): container is the view group whose views it animates.
 */
public class EffectsController {
    public final ViewGroup container;

    public EffectsController(ViewGroup container) {
        this.container = container;
    }
}
