package coroutines.context;

import Y3.p_2;

/**
 * Fold step: classId 0 joins element strings, any other classId combines contexts.
 */
public final class FoldOperation extends Z3.i_2 implements p_2 {
    public static final FoldOperation TO_STRING = new FoldOperation(0);
    public static final FoldOperation COMBINE = new FoldOperation(1);
    public final int classId;

    public FoldOperation(int classId) {
        super(2);
        this.classId = classId;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.classId) {
            case 0: {
                String acc = (String) first;
                Element element = (Element) second;
                w1.e_2.o(acc, "acc");
                w1.e_2.o(element, "element");
                // Example: "" and A give "A", then "A" and B give "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            default: {
                CoroutineContext acc = (CoroutineContext) first;
                Element element = (Element) second;
                w1.e_2.o(acc, "acc");
                w1.e_2.o(element, "element");
                // Any element with the same key is dropped first, so the newer element replaces
                // it.
                CoroutineContext removed = acc.minusKey(element.getKey());
                // Identity test: this shortcut needs minusKey to hand back the shared empty
                // instance.
                if (removed == EmptyCoroutineContext.INSTANCE) {
                    return element;
                }
                ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(ContinuationInterceptorKey.INSTANCE);
                if (interceptor == null) {
                    return new CombinedContext(element, removed);
                }
                // The interceptor is pulled out and put back as the outer first argument, so
                // adding elements keeps it in that slot.
                CoroutineContext left = removed.minusKey(ContinuationInterceptorKey.INSTANCE);
                if (left == EmptyCoroutineContext.INSTANCE) {
                    return new CombinedContext(interceptor, element);
                }
                return new CombinedContext(interceptor, new CombinedContext(element, left));
            }
        }
    }
}
