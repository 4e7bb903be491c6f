/*
 * Shared state for view animations: the target view, the duration and the direction code that
 * subclasses read, plus the isRunning flag that AnimationStateListener toggles.
 */
package animation;

import android.view.View;

public abstract class BaseAnimation {
    public final View target;
    public final int duration;
    public final int direction;
    public boolean isRunning = false;

    public BaseAnimation(View target, int duration, int direction) {
        this.target = target;
        this.duration = duration;
        this.direction = direction;
    }

    public abstract void animateIn();

    public abstract void animateOut();

    public abstract void reset();
}
