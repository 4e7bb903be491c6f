/*
 * Base for a coroutine context element identified by a fixed key; the element behaves as a context
 * that holds only itself.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

/**
 * Plus, get and minusKey defer to the DefaultImpls helpers; only get and minusKey may be overridden.
 */
public abstract class AbstractCoroutineElement implements Element {
    public final Key key;

    public AbstractCoroutineElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Uses Kotlin's default: an empty argument returns this, and otherwise the argument's
        // elements are folded onto this one.
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public Element get(Key key) {
        // Returns this when key matches getKey(), otherwise null.
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds once, as operation(initial, this).
        return operation.invoke(initial, this);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }
}
