/*
 * Base for animations with no target view, zero duration and direction.
 */
package animation;

public abstract class DefaultAnimation extends BaseAnimation {
    protected DefaultAnimation() {
        super(null, 0, 0);
    }
}
