package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullValueSupplier extends Lambda implements Function0 {
    public static final NullValueSupplier INSTANCE =
            new NullValueSupplier(0);

    public NullValueSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;

    }
}
