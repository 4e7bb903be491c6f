package app.privatedata;

import java.util.List;

public final class SubmitItemsSuspendLambda extends S3.h_2 implements Y3.p_2 {
    public final Y3.l_2 action;
    public final List items;

    public SubmitItemsSuspendLambda(Y3.l_2 action, List items, Q3.e_2 continuation) {
        super(2, continuation);
        this.action = action;
        this.items = items;
    }

    @Override
    public final Q3.e_2 c(Object value, Q3.e_2 continuation) {
        return new SubmitItemsSuspendLambda(action, items, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        SubmitItemsSuspendLambda lambda = (SubmitItemsSuspendLambda) c(scope, (Q3.e_2) continuation);
        M3.i_2 unit = M3.i_2.a;
        lambda.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        action.j(items);
        return M3.i_2.a;
    }
}
