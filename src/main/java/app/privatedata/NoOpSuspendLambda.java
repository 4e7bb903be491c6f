package app.privatedata;

/**
 * Three-argument lambda whose body does nothing. Both variants end by returning the unit value
 * from k.
 */
public final class NoOpSuspendLambda extends S3.h_2 implements Y3.q_2 {
    public final int variant;

    public NoOpSuspendLambda(int variant, Q3.e_2 continuation) {
        super(3, continuation);
        this.variant = variant;
    }

    @Override
    public final Object g(Object first, Object second, Object third) {
        M3.i_2 unit = M3.i_2.a;
        int variant = this.variant;
        switch (variant) {
            // The first two arguments are only unboxed. A non-Number throws ClassCastException and
            // a null throws NullPointerException.
            case 0:
                {
                    ((Number) first).intValue();
                    ((Number) second).intValue();
                    Q3.e_2 continuation = (Q3.e_2) third;
                    // This switch repeats the outer one, so variant 0 builds variant 0 and any
                    // other value builds variant 1. The new instance's result is discarded.
                    switch (variant) {
                        case 0:
                            {
                                new NoOpSuspendLambda(0, continuation).k(unit);
                                break;
                            }
                        default:
                            {
                                new NoOpSuspendLambda(1, continuation).k(unit);
                                break;
                            }
                    }
                    return unit;
                }
            default:
                {
                    ((Number) first).intValue();
                    ((Number) second).intValue();
                    Q3.e_2 continuation = (Q3.e_2) third;
                    switch (variant) {
                        case 0:
                            {
                                new NoOpSuspendLambda(0, continuation).k(unit);
                                break;
                            }
                        default:
                            {
                                new NoOpSuspendLambda(1, continuation).k(unit);
                                break;
                            }
                    }
                    return unit;
                }
        }
    }

    @Override
    public final Object k(Object result) {
        M3.i_2 unit = M3.i_2.a;
        switch (variant) {
            case 0:
                {
                    return unit;
                }
            default:
                {
                    return unit;
                }
        }
    }
}
