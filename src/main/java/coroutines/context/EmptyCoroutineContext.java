package coroutines.context;

import java.io.Serializable;

import Y3.p_2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // coroutines.context.CoroutineContext
    public CoroutineContext plus(CoroutineContext context) {
        w1.e_2.o(context, "context");
        // Adding anything to the empty context yields that context unchanged.
        return context;
    }

    @Override // coroutines.context.CoroutineContext
    public Element get(Key key) {
        w1.e_2.o(key, "key");
        return null;
    }

    @Override // coroutines.context.CoroutineContext
    public Object fold(Object initial, p_2 operation) {
        // Operation is never called; the initial value comes back as is.
        return initial;
    }

    @Override // coroutines.context.CoroutineContext
    public CoroutineContext minusKey(Key key) {
        w1.e_2.o(key, "key");
        // Returns the same instance, so identity checks against INSTANCE hold.
        return this;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
