/*
 * Draws the base shape with its bounds rectangle cut out, leaving that area unpainted; with empty
 * bounds it draws the whole shape.
 */
package app.textfield;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class ClipOutDrawable extends BoundedShapeDrawable {
    public ClipOutDrawable(BoundedShapeState state) {
        super(state);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        if (shapeState.bounds.isEmpty()) {
            super.drawShape(canvas);
        } else {
            // save and restore keep the cut-out clip from affecting later drawing on the same
            // canvas.
            canvas.save();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               canvas.clipOutRect(shapeState.bounds);
            } else {
                canvas.clipRect(shapeState.bounds, Region.Op.DIFFERENCE);
            }
            super.drawShape(canvas);
            canvas.restore();
        }
    }
}
