/*
 * Contract for a keyed collection of context elements that can be looked up, removed by key,
 * merged and folded.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);

    Object fold(Object initial, Function2 operation);
}
