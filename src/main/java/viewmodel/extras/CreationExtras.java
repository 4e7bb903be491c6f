/*
 * Subclasses share one insertion-ordered map; the field is final, but its entries can change.
 */
package viewmodel.extras;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values handed to a view-model factory, by key (lifecycle 2.5's CreationExtras; the served
 * lifecycle 2.3.1 has none).
 */
public abstract class CreationExtras {
    public final Map<Object, Object> extras = new LinkedHashMap<>();
}
