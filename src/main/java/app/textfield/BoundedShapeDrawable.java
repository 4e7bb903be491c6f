/*
 * Material shape drawable that keeps a bounds rectangle in its own state object alongside the
 * shape appearance. draw routes through drawShape so subclasses can draw around the base shape,
 * and setShapeBounds updates the rectangle and redraws.
 */
package app.textfield;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public abstract class BoundedShapeDrawable extends MaterialShapeDrawable {
    public static final int NONE = 0;
    public BoundedShapeState shapeState;

    public BoundedShapeDrawable(BoundedShapeState state) {
        super(state.shapeAppearanceModel);
        this.shapeState = state;
    }

    @Override
    public Drawable mutate() {
        // Replaces the state with a new one built from the current state, and returns this
        // drawable.
        shapeState = new BoundedShapeState(shapeState);
        return this;
    }

    public void setShapeBounds(float left, float top, float right, float bottom) {
        // Redraws only when an edge differs: setting (0, 0, 10, 10) twice invalidates once.
        if (left != this.shapeState.bounds.left
                || top != this.shapeState.bounds.top
                || right != this.shapeState.bounds.right
                || bottom != this.shapeState.bounds.bottom) {

            this.shapeState.bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    /**
     * Draws the shape; subclasses draw around it. MaterialShapeDrawable 1.4.0 has no such hook.
     */
    protected void drawShape(Canvas canvas) {
        super.draw(canvas);
    }
}
