/*
 * Two callbacks of one shape, each receiving a raw, untyped ArrayList and a boolean flag.
 */
package listeners;

import java.util.ArrayList;

/**
 * A callback with two results, each a list and a flag (DualResultListener implements it).
 */
public interface ListResultCallback {
    void onPrimaryResult(ArrayList list, boolean flag);

    void onSecondaryResult(ArrayList list, boolean flag);
}
