package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.backpress.Cancellable;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * A back-press callback with what app.backpress reads of it (androidx.activity's
 * OnBackPressedCallback of the later releases; the served activity 1.2.4 keeps its cancellables
 * private and has no enabled-changed callback): b holds the registrations to cancel, c is the
 * dispatcher's refresh of its enabled callbacks, run when a registration is cancelled.
 */
public abstract class Q_2 extends OnBackPressedCallback {
    public final CopyOnWriteArrayList<Cancellable> b = new CopyOnWriteArrayList<>();
    public Function0 c;

    public Q_2(boolean enabled) {
        super(enabled);
    }
}
