/*
 * Maps a corner-local point (f, f2) in one of two ways. Mode 0 gives (startX - startY + f, f2),
 * and any other mode gives (startX - f, startY - f2). BubbleShape uses mode 0 for its top-right
 * corner and mode 1 for its bottom-left corner.
 */
package app.ui;

public final class OffsetLambda implements H1.e_2 {
    public final int mode;
    public final float startX;
    public final float startY;

    public OffsetLambda(float f, float f2, int i) {
        this.mode = i;
        this.startX = f;
        this.startY = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        float f = (Float) obj;
        float f2 = (Float) obj2;
        switch (mode) {
            case 0:
                return new b0.e_2(b0.f_2.e(this.startX - this.startY + f, f2));
            default:
                return new b0.e_2(b0.f_2.e(this.startX - f, this.startY - f2));
        }
    }
}
