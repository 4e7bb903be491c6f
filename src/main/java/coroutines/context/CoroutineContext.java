package coroutines.context;

import Y3.p_2;

public interface CoroutineContext {
    Element get(Key key);

    /**
     * FoldOperation compares the result with EmptyCoroutineContext.INSTANCE by identity.
     */
    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);

    Object fold(Object initial, p_2 operation);
}
