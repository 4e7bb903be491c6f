/*
 * Callback that exposes its coroutine context and is resumed with a result.
 */
package coroutines.context;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
