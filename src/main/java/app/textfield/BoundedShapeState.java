/*
 * Holds a shape model and a bounds rectangle. The plain constructor starts with empty bounds,
 * while the copy constructor shares the model but gives the copy its own RectF.
 */
package app.textfield;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The shape of a BoundedShapeDrawable and the bounds it leaves out.
 */
public final class BoundedShapeState {
    public final ShapeAppearanceModel shapeAppearanceModel;
    public final RectF bounds;

    public BoundedShapeState(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.bounds = new RectF();
    }

    public BoundedShapeState(BoundedShapeState state) {
        this.shapeAppearanceModel = state.shapeAppearanceModel;
        this.bounds = new RectF(state.bounds);
    }
}
