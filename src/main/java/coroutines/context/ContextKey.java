/*
 * Context key that records a parent key and a safeCast function.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextKey implements Key {
    public final Function1 safeCast;
    public final Key baseKey;

    public ContextKey(Key baseKey, Function1 safeCast) {
        // A null baseKey throws.
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.safeCast = safeCast;
        // A nested key always points at the outermost base key.
        if (baseKey instanceof ContextKey) {
            this.baseKey = ((ContextKey) baseKey).baseKey;
        } else {
            this.baseKey = baseKey;
        }
    }
}
