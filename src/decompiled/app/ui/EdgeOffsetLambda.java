/*
 * Maps a corner-local point (f, f2) to (width - f2, height - radius + f), so local (0, 0) lands at
 * (width, height - radius); BubbleShape uses it for its bottom-right corner.
 */
package app.ui;

public final class EdgeOffsetLambda implements H1.e_2 {
    public final float width;
    public final float height;
    public final float radius;

    public EdgeOffsetLambda(float f, float f2, float f3) {
        this.width = f;
        this.height = f2;
        this.radius = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = (Float) obj;
        float f2 = (Float) obj2;
        return new b0.e_2(b0.f_2.e(this.width - f2, this.height - this.radius + f));
    }
}
