/*
 * Maps a corner-local point (x, y) to (y, size - x), so local (0, 0) lands at (0, size);
 * BubbleShape uses it for its top-left corner.
 */
package app.ui;

public final class PathPointLambda implements H1.e_2 {
    public final float size;

    public PathPointLambda(float f) {
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = (Float) obj;
        return new b0.e_2(b0.f_2.e((Float) obj2, this.size - f));
    }
}
