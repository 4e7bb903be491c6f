package app.ui;

import functions.OneArgFunction;
import lambdas.ArityLambda;
import results.VoidResult;

public final class ClearUpdateCacheAction extends ArityLambda implements OneArgFunction {
    /**
     * Shared instance with arity 1, passed to the update dialog.
     */
    public static final ClearUpdateCacheAction clearUpdateCache = new ClearUpdateCacheAction(1);

    public ClearUpdateCacheAction(int arity) {
        super(arity);
    }

    @Override
    public final Object accept(Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        // A false result clears the pending update, so the next check shows the failure message
        // until a new result is stored.
        if (!booleanValue) {
            UpdateChecker.pendingUpdate = null;
        }
        return VoidResult.INSTANCE;
    }
}
