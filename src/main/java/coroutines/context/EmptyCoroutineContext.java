/*
 * Context with no elements, shared through INSTANCE: lookups find nothing, merging yields the
 * other context, and removing or folding changes nothing.
 */
package coroutines.context;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // coroutines.context.CoroutineContext
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Empty is the identity for plus: empty plus c is c itself.
        return context;
    }

    @Override // coroutines.context.CoroutineContext
    public Element get(Key key) {
        // A null key throws; any other key finds nothing.
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override // coroutines.context.CoroutineContext
    public Object fold(Object initial, Function2 operation) {
        // The operation is never called, and initial comes back unchanged.
        return initial;
    }

    @Override // coroutines.context.CoroutineContext
    public CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    /**
     * Every instance hashes to 0.
     */
    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
