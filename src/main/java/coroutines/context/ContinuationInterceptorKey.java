/*
 * Context key type with no state of its own, exposed through a single static instance.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext.Key;

public final class ContinuationInterceptorKey implements Key {
    /**
     * Shared instance.
     */
    public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
}
