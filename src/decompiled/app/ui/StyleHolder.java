/*
 * Builds two J.A_2 values once at class load and provides a helper that wraps a modifier with an
 * IndicationModifier carrying the percent.
 */
package app.ui;

public abstract class StyleHolder {
    public static final J.A_2 primary;
    static {
        // primary and secondary differ only in the integer given to ValueSupplier.
        primary = new J.A_2(new fun.harshit.keelrecall.ValueSupplier(14), J.b0_2.g);
        secondary = new J.A_2(new fun.harshit.keelrecall.ValueSupplier(15), J.b0_2.g);
    }

    public static V.q_2 withAlpha(V.q_2 modifier, float percent) {
        return V.a_2.b(modifier, new IndicationModifier(0L, false, false, percent));
    }

    public static final J.A_2 secondary;
}
