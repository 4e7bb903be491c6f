/*
 * Two-argument step functions for folding over context elements. TO_STRING builds a
 * comma-separated list of the elements. COMBINE merges an element into an accumulated context and
 * keeps any ContinuationInterceptor as the outermost element.
 */
package coroutines.context;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fold step: kind 0 joins element strings, any other kind combines contexts.
 */
public final class FoldOperation extends Lambda implements Function2 {
    public static final FoldOperation TO_STRING = new FoldOperation(0);
    public static final FoldOperation COMBINE = new FoldOperation(1);
    public final int kind;

    public FoldOperation(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                String acc = (String) first;
                Element element = (Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Example: "" and A give "A"; then "A" and B give "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            default: {
                CoroutineContext acc = (CoroutineContext) first;
                Element element = (Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Dropping the element's key first means a new element replaces an older one with
                // the same key.
                CoroutineContext removed = acc.minusKey(element.getKey());
                // Compared by identity with Kotlin's EmptyCoroutineContext.INSTANCE; if nothing is
                // left, the element stands alone.
                if (removed == EmptyCoroutineContext.INSTANCE) {
                    return element;
                }
                ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(ContinuationInterceptor.Key);
                if (interceptor == null) {
                    // With no interceptor, the element is appended on the right.
                    return new CombinedContext(removed, element);
                }
                // The interceptor is pulled out and put back as the outer element, so
                // adding elements keeps it in that slot.
                CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key);
                if (left == EmptyCoroutineContext.INSTANCE) {
                    return new CombinedContext(element, interceptor);
                }
                return new CombinedContext(new CombinedContext(left, element), interceptor);
            }
        }
    }
}
