package app.textfield;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

import app.handler.x_2;

public final class ClipOutDrawable extends BoundedShapeDrawable {
    public ClipOutDrawable(BoundedShapeState state) {
        super(state);
    }

    /**
     * Draws everything outside the bounds rectangle, and draws normally when the bounds are empty.
     * save and restore keep the clip from affecting later drawing.
     */
    @Override
    public final void g(Canvas canvas) {
        if (shapeState.bounds.isEmpty()) {
            super.g(canvas);
        } else {
            canvas.save();
            if (Build.VERSION.SDK_INT >= 26) {
               x_2.b(canvas, shapeState.bounds);
            } else {
                canvas.clipRect(shapeState.bounds, Region.Op.DIFFERENCE);
            }
            super.g(canvas);
            canvas.restore();
        }
    }
}
