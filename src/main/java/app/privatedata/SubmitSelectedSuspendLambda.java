package app.privatedata;

import java.util.List;

/**
 * Hands the captured selected list to action. c copies the lambda with a new continuation, and h
 * runs that copy at once.
 */
public final class SubmitSelectedSuspendLambda extends S3.h_2 implements Y3.p_2 {
    public final Y3.l_2 action;
    public final List selected;

    public SubmitSelectedSuspendLambda(Y3.l_2 action, List selected, Q3.e_2 continuation) {
        super(2, continuation);
        this.action = action;
        this.selected = selected;
    }

    @Override
    public final Q3.e_2 c(Object value, Q3.e_2 continuation) {
        return new SubmitSelectedSuspendLambda(action, selected, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        SubmitSelectedSuspendLambda lambda = (SubmitSelectedSuspendLambda) c(scope, (Q3.e_2) continuation);
        M3.i_2 unit = M3.i_2.a;
        lambda.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // Passes the same list instance this lambda was built with.
        action.j(selected);
        return M3.i_2.a;
    }
}
