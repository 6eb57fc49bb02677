/*
 * Acts as a factory that builds a FontBundle from three stored H0.r_2 values and a float.
 */
package app.ui;

public final class LazyStateFactory implements H1.a_2 {
    public final H0.r_2 start;
    public final H0.r_2 middle;
    public final H0.r_2 end;
    public final float fraction;

    public LazyStateFactory(H0.r_2 fontFamily, H0.r_2 fallbackFamily, H0.r_2 endFamily, H0.r_2 extraFamily, float fontWeight) {
        this.start = fontFamily;
        this.middle = fallbackFamily;
        this.end = endFamily;
        this.fraction = fontWeight;
    }

    @Override
    public final Object invoke() {
        // Each invoke returns a new FontBundle made from the same stored start, middle, end and
        // fraction.
        return new FontBundle(this.start, this.middle, this.end, this.fraction);
    }
}
