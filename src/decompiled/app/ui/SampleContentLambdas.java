/*
 * Three shared instances serve as two-argument H1.e_2 bodies, picked by variant. Each case first
 * checks the 0x3 bits of the changed code against 0x2 together with x(), and in that case calls
 * L() instead of drawing. boxPreview chains three modifier calls on V.q_2.Companion, using
 * SpacingTokens.getSpacingSmall(), then 36 and 5, then the theme's mutedColor at factor 0.5 with
 * ThemeDefaults.getOnSurfaceScheme(), and hands the result to r.p_2.a. titlePreview passes
 * RoundedIcons.getSearch() to ChipKt.showIndicator tinted with the theme iconColor. textPreview
 * passes RoundedIcons.getCheck() in the accentColor at IconSizes.small.
 */
package app.ui;

public final class SampleContentLambdas implements H1.e_2 {
    public static final SampleContentLambdas boxPreview = new SampleContentLambdas(0);
    public static final SampleContentLambdas titlePreview = new SampleContentLambdas(1);
    public static final SampleContentLambdas textPreview = new SampleContentLambdas(2);
    /**
     * 0 selects the box case and 1 the search icon case; every other value falls into the check
     * icon case.
     */
    public final int variant;

    public SampleContentLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        v1.E unit = v1.E.a;
        switch (variant) {
            case 0: {
                J.m_2 $composer = (J.m_2) p0;
                int $changed = (Integer) p1;
                // For example, a changed value of 0x2 with x() true returns here without drawing,
                // while 0x3 or 0x0 always continue to the drawing code.
                if (($changed & 0x3) == 0x2 && ((J.q_2) $composer).x()) {
                    ((J.q_2) $composer).L();
                    return unit;
                }
                V.q_2 modifier = androidx.compose.foundation.layout.a_2.i(V.q_2.Companion, 0.0f, SpacingTokens.getSpacingSmall(), 1);
                float width = 36.0f;
                float height = 5.0f;
                V.q_2 divider = androidx.compose.foundation.layout.c_2.i(modifier, width, height);
                long color = c0.B_2.b(ThemeParser.getTheme().mutedColor, 0.5f);
                V.q_2 background = androidx.compose.foundation.a_2.a(divider, color, ThemeDefaults.getOnSurfaceScheme());
                r.p_2.a(background, $composer, 0);
                return unit;
            }
            case 1: {
                J.m_2 $composer = (J.m_2) p0;
                int $changed = (Integer) p1;
                if (($changed & 0x3) == 0x2 && ((J.q_2) $composer).x()) {
                    ((J.q_2) $composer).L();
                    return unit;
                }
                int stability = RoundedIcons.stability;
                long tint = ThemeParser.getTheme().iconColor;
                // Passes 0.0f where the check icon case passes IconSizes.small, and 20 instead of
                // 0x4 as the final int.
                ChipKt.showIndicator(RoundedIcons.getSearch(), null, null, tint, 0.0f, $composer, 0x30, 20);
                return unit;
            }
            default: {
                J.m_2 $composer = (J.m_2) p0;
                int $changed = (Integer) p1;
                if (($changed & 0x3) == 0x2 && ((J.q_2) $composer).x()) {
                    ((J.q_2) $composer).L();
                } else {
                    int stability = RoundedIcons.stability;
                    long color = ThemeParser.getTheme().accentColor;
                    ChipKt.showIndicator(RoundedIcons.getCheck(), null, null, color, IconSizes.small, $composer, 0x30, 0x4);
                }
                return unit;
            }
        }
    }

}
