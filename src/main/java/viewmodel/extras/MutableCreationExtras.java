/*
 * CreationExtras subclass that starts with every entry of another instance copied into its own
 * extras; the no-argument form starts from EmptyExtras.INSTANCE.
 */
package viewmodel.extras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
        this(EmptyExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        extras.putAll(initialExtras.extras);
    }
}
