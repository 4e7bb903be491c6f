/*
 * Provides a three-argument suspend lambda that reads its first two arguments as numbers, discards
 * them, and finishes with no other effect. invoke builds a new instance around the given
 * completion and runs its body at once, so nothing is suspended or scheduled.
 */
package app.privatedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument lambda whose body does nothing. Both variants end by returning the unit value
 * from invokeSuspend.
 */
public final class NoOpSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Zero picks the first branch; any other value picks the second, and the copy made in that
     * branch has variant 1.
     */
    public final int variant;

    public NoOpSuspendLambda(int variant, Continuation continuation) {
        super(3, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object total, Object index, Object completion) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        // Both arguments must be Number instances: a null or another type throws when cast or
        // unboxed, even though the int values are never used.
        switch (variant) {
            case 0:
                {
                    ((Number) total).intValue();
                    ((Number) index).intValue();
                    Continuation continuation = (Continuation) completion;
                    // Here variant is 0, so this inner switch always takes its first case.
                    switch (variant) {
                        case 0:
                            {
                                new NoOpSuspendLambda(0, continuation).invokeSuspend(unit);
                                break;
                            }
                        default:
                            {
                                new NoOpSuspendLambda(1, continuation).invokeSuspend(unit);
                                break;
                            }
                    }
                    return unit;
                }
            default:
                {
                    ((Number) total).intValue();
                    ((Number) index).intValue();
                    Continuation continuation = (Continuation) completion;
                    // Here variant is not 0, so the default case runs; a variant of 5, for
                    // example, is copied as 1.
                    switch (variant) {
                        case 0:
                            {
                                new NoOpSuspendLambda(0, continuation).invokeSuspend(unit);
                                break;
                            }
                        default:
                            {
                                new NoOpSuspendLambda(1, continuation).invokeSuspend(unit);
                                break;
                            }
                    }
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result argument is never read.
        Unit unit = Unit.INSTANCE;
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
