/*
 * A three-argument H1.f_2 body with an r.a0_2 receiver that draws an optional leading item and
 * then the title. When icon is not null, it is shown through ChipKt.showIndicator at
 * IconSizes.small. Otherwise, subtitle is drawn with the theme's caption style if it is not null.
 * The title is always drawn afterwards with the theme's body style and the alignment value in
 * centerAlign. When the theme has no typography, a fresh ThemeTypography of nulls and 1.0 is built
 * each time one is needed.
 */
package app.ui;

public final class TextRowContent implements H1.f_2 {
    public final i0.g_2 icon;
    public final String subtitle;
    public final String title;

    public TextRowContent(i0.g_2 icon,
                          String subtitle,
                          String title) {
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final Object invoke(Object p0,
                               Object p1,
                               Object p2) {
        r.a0_2 $this$Box = (r.a0_2) p0;
        J.m_2 $composer = (J.m_2) p1;

        int $changed = (Integer) p2;
        // For example, a changed value of 0x10 with x() true calls L() and draws neither the
        // leading item nor the title.
        if (($changed & 0x11) == 0x10 && ((J.q_2) $composer).x()) {
            ((J.q_2) $composer).L();
        } else {
            // An icon takes precedence over the leading subtitle text
            if (icon != null) {
                ((J.q_2) $composer).R(-1263159067);

                // Uses the same modifier as the subtitle branch: getSpacingSmall() in the third
                // position only, with 11 as the final int.
                V.q_2 modifier = androidx.compose.foundation.layout.a_2.k(V.q_2.Companion, 0.0f, 0.0f, SpacingTokens.getSpacingSmall(), 0.0f, 11);
                ChipKt.showIndicator(icon, null, modifier, 0L, IconSizes.small, $composer, 0x6030, 0x8);
                ((J.q_2) $composer).p(false);
            } else {
                // When both icon and subtitle are null, the else branch still makes its R call, so
                // exactly one R call precedes the single p(false) below.
                if (subtitle != null) {
                    ((J.q_2) $composer).R(-503113346);
                    ThemeTypography typo = ThemeParser.getTheme().typography;
                    // The default theme has no typography; its text then takes the default styles.
                    if (typo == null) typo = new ThemeTypography(null, null, null, null, 1.0f);
                    V.q_2 modifier = androidx.compose.foundation.layout.a_2.k(V.q_2.Companion, 0.0f, 0.0f, SpacingTokens.getSpacingSmall(), 0.0f, 11);
                    G.G1_2.b(subtitle, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo.captionStyle, $composer, 0, 0, 65532);
                } else {
                    ((J.q_2) $composer).R(-503036466);
                }
                ((J.q_2) $composer).p(false);
            }
            // Read again here because the subtitle branch's local is scoped to that branch, and
            // the icon path never reads typography at all.
            ThemeTypography typo = ThemeParser.getTheme().typography;
            if (typo == null) typo = new ThemeTypography(null, null, null, null, 1.0f);
            N0.w_2.Companion.getClass();
            N0.w_2 centerAlign = new N0.w_2(3);
            // Runs after whichever branch above was taken, so the title appears even when icon and
            // subtitle are both null.
            G.G1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, typo.bodyStyle, $composer, 0, 0, 65022);
        }

        return v1.E.a;
    }
}
