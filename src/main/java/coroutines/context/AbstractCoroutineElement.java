package coroutines.context;

import Y3.p_2;

/**
 * Plus, get and minusKey defer to w1.e_2 helpers; only get and minusKey may be overridden.
 */
public abstract class AbstractCoroutineElement implements Element {
    public final Key key;

    public AbstractCoroutineElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return w1.e_2.I(this, context);
    }

    @Override
    public Element get(Key key) {
        return w1.e_2.x(this, key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return w1.e_2.B(this, key);
    }

    /**
     * A single element folds as one call of operation with the initial value and itself.
     */
    @Override
    public final Object fold(Object initial, p_2 operation) {
        return operation.h(initial, this);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }
}
