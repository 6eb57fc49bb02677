/*
 * Draws a circle in the stored color at 22% alpha, centred half the area's height in from both the
 * top and the left edge.
 */
package app.ui;

import core.UnitValue;
import drawing.DrawingScope;
import functions.ClickCallback;
import geometry.SizeFunctions;
import graphics.ColorFunctions;
import points.PointFunctions;

public final class CircleDrawer implements ClickCallback {
    public final long color;

    public CircleDrawer(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawingScope f = (DrawingScope) scope;

        float alpha = 0.22f;
        long colorCopy = ColorFunctions.withAlpha(this.color, alpha);

        // For a height of 40, radius is 20 and the center is (20, 20).
        float sizeVal = SizeFunctions.getHeight(f.getSize()) / 2.0f;
        float radius = sizeVal;
        long center = PointFunctions.pointOf(radius, radius);

        // Only color and center are passed here; the radius and the other drawing options are left
        // to drawCircleDefault.
        DrawingScope.drawCircleDefault(f, colorCopy, center, null, 246);
        return UnitValue.INSTANCE;
    }
}
