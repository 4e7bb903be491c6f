/*
 * Singleton one-argument callback that UpdateChecker installs as the update dialog's result
 * callback: a false Boolean clears UpdateChecker.pendingUpdate, and it always returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearUpdateCacheAction extends Lambda implements Function1 {
    public static final ClearUpdateCacheAction clearUpdateCache = new ClearUpdateCacheAction(1);

    public ClearUpdateCacheAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        boolean accepted = ((Boolean) value).booleanValue();
        if (!accepted) {
            UpdateChecker.pendingUpdate = null;
        }
        return Unit.INSTANCE;
    }
}
