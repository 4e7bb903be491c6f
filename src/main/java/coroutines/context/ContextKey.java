package coroutines.context;

import Y3.l_2;

import i4.q_2;

public abstract class ContextKey implements Key {
    public final l_2 safeCast;
    public final Key baseKey;

    /**
     * Example: key C built on B, itself built on A, gets baseKey A.
     */
    public ContextKey(Key baseKey, q_2 safeCast) {
        Key baseKey2;
        w1.e_2.o(baseKey, "baseKey");
        this.safeCast = safeCast;
        // A nested key always points at the outermost base key.
        if (baseKey instanceof ContextKey) {
            baseKey2 = ((ContextKey) baseKey).baseKey;
        } else {
            baseKey2 = baseKey;
        }
        this.baseKey = baseKey2;
    }
}
