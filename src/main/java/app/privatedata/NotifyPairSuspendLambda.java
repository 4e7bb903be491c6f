package app.privatedata;

/**
 * Splits pair and passes its two parts to callback as two separate arguments.
 */
public final class NotifyPairSuspendLambda extends S3.h_2 implements Y3.p_2 {
    public final Y3.p_2 callback;
    public final M3.c_2 pair;

    public NotifyPairSuspendLambda(Y3.p_2 callback, M3.c_2 pair, Q3.e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.pair = pair;
    }

    @Override
    public final Q3.e_2 c(Object value, Q3.e_2 continuation) {
        return new NotifyPairSuspendLambda(callback, pair, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        NotifyPairSuspendLambda lambda = (NotifyPairSuspendLambda) c(scope, (Q3.e_2) continuation);
        M3.i_2 unit = M3.i_2.a;
        lambda.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        M3.c_2 pair = this.pair;
        Object first = pair.a;
        Object second = pair.b;
        // a goes first and b second, keeping the pair's order.
        callback.h(first, second);
        return M3.i_2.a;
    }
}
