package coroutines.context;

public final class ContinuationInterceptorKey implements Key {
    /**
     * Shared instance; FoldOperation finds and removes interceptors with exactly this key.
     */
    public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
}
