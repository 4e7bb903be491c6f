/*
 * Extends OnBackPressedCallback with two public hooks that app.backpress fills and reads. The
 * first holds the registrations that undo this callback; the second is a function to run when one
 * of them is cancelled.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.backpress.Cancellable;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * A back-press callback with what app.backpress reads of it (androidx.activity's
 * OnBackPressedCallback of the later releases; the served activity 1.2.4 keeps its cancellables
 * private and has no enabled-changed callback): cancellables holds the registrations to cancel,
 * enabledChangedCallback is the dispatcher's refresh of its enabled callbacks, run when a
 * registration is cancelled.
 */
public abstract class BackPressCallback extends OnBackPressedCallback {
    /**
     * Copy-on-write, so a Cancellable may remove itself while this list is being iterated.
     */
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    /**
     * Null until a dispatcher sets it, so callers check it before invoking.
     */
    public Function0 enabledChangedCallback;

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
