/*
 * One shared instance; the private constructor prevents any other from being made.
 */
package viewmodel.extras;

/**
 * The extras with no entries.
 */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
