/*
 * Emits this.text through G.G1_2.b, with kind choosing the style argument. Kind 0 passes none,
 * kind 1 passes the theme's bodyLarge, and any other kind passes its titleMedium. Each branch
 * first tests the low two bits of the int argument. When they equal 2 and composerImpl.x() is
 * true, the branch calls L() and returns v1.E.a without emitting.
 */
package app.ui;

public final class IconTextLambda implements H1.e_2 {
    public final int kind;
    public final String text;

    public IconTextLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.m_2 composer = (J.m_2) obj;
        int intValue = ((Number) obj2).intValue() & 3;
        final String str = this.text;
        switch (this.kind) {
            case 0:
                if (intValue == 2) {
                    J.q_2 composerImpl = (J.q_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return v1.E.a;
                    }
                }
                // The last argument 131070 has the bit of value 65536 set, while the styled
                // branches pass 65534 with that bit clear. Counting the lowest bit as the first,
                // that bit is the seventeenth, and the style argument is the seventeenth argument.
                G.G1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return v1.E.a;
            case 1:
                if (intValue == 2) {
                    J.q_2 composerImpl2 = (J.q_2) composer;
                    if (composerImpl2.x()) {
                        composerImpl2.L();
                        return v1.E.a;
                    }
                }
                // The theme is read on every invocation and nothing is kept between calls.
                ThemeTypography themeTypography = ThemeParser.getTheme().typography;
                // The default theme has no typography; its text then takes the default styles.
                if (themeTypography == null) themeTypography = new ThemeTypography(null, null, null, null, 1.0f);
                G.G1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeTypography.bodyLarge, composer, 0, 0, 65534);
                return v1.E.a;
            default:
                if (intValue == 2) {
                    J.q_2 composerImpl3 = (J.q_2) composer;
                    if (composerImpl3.x()) {
                        composerImpl3.L();
                        return v1.E.a;
                    }
                }
                ThemeTypography themeTypography2 = ThemeParser.getTheme().typography;
                if (themeTypography2 == null) themeTypography2 = new ThemeTypography(null, null, null, null, 1.0f);
                G.G1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeTypography2.titleMedium, composer, 0, 0, 65534);
                return v1.E.a;
        }
    }
}
