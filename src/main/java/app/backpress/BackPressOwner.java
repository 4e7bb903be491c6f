/*
 * Keeps the registered back-press callbacks in order, plus a cached flag saying whether any of
 * them is enabled. The flag is recomputed only by updateEnabledCallbacks(), so call it after
 * adding, removing or toggling a callback.
 */
package app.backpress;

import androidx.fragment.app.BackPressCallback;

import kotlin.collections.ArrayDeque;

/**
 * The back-press dispatcher the handles of this package register with (androidx.activity's
 * OnBackPressedDispatcher of the later releases; the served activity 1.2.4 keeps its callback deque
 * package-private and has no in-progress callback nor updateEnabledCallbacks).
 */
public final class BackPressOwner {
    public final ArrayDeque<BackPressCallback> callbacks = new ArrayDeque<>();
    /** The callback whose back gesture is under way, if any. */
    public BackPressCallback activeCallback;
    public boolean hasEnabledCallbacks;

    /** Records whether any registered callback is enabled. */
    public final void updateEnabledCallbacks() {
        // Scans every callback without stopping early, and an empty deque gives false. Example: a
        // disabled then an enabled callback gives false, then true.
        boolean enabled = false;
        for (BackPressCallback callback : callbacks) {
            enabled |= callback.isEnabled();
        }
        hasEnabledCallbacks = enabled;
    }
}
