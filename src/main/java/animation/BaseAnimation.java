package animation;

import android.view.View;

/**
 * Shared state for view animations. direction is always read through EnumOrdinals.ordinal, and
 * isRunning blocks overlapping exits.
 */
public abstract class BaseAnimation {
    public final View target;
    public final int duration;
    public final int direction;
    public boolean isRunning = false;

    public BaseAnimation(View view, int i, int i2) {
        this.target = view;
        this.duration = i;
        this.direction = i2;
    }

    public abstract void animateIn();

    public abstract void animateOut();

    public abstract void reset();
}
