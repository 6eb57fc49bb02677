/*
 * Two shared instances act as three-argument H1.f_2 bodies, chosen by variant. Variant 0,
 * emptyPreview, draws nothing itself; it may only call L(). Every other variant, contentPreview,
 * takes a G.W0_2 and adds 0x4 or 0x2 to its flags based on f(icons). It then either calls L(), or
 * draws through ChipKt.SnackbarContent when MenuButtonUtils.isClarityTheme() is true, or otherwise
 * draws through G.i1_2.b with radius and colours from the current theme.
 */
package app.ui;

public final class PreviewContent implements H1.f_2 {
    public static final PreviewContent emptyPreview = new PreviewContent(0);
    public static final PreviewContent contentPreview = new PreviewContent(1);
    public final int variant;

    public PreviewContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeHolder, Object composerHolder, Object changedCode) {
        v1.E unit = v1.E.a;
        switch (variant) {
            case 0: {
                r.a0_2 scope = (r.a0_2) scopeHolder;
                J.m_2 composer = (J.m_2) composerHolder;
                int changed = (Integer) changedCode;
                // L() is reached only when the 0x11 bits of changed equal exactly 0x10 and x() is
                // true. For example, 0x10 qualifies, while 0x11 and 0x00 do not.
                if ((changed & 0x11) == 0x10 && ((J.q_2) composer).x()) {
                    ((J.q_2) composer).L();
                }
                return unit;
            }
            default: {
                G.W0_2 icons = (G.W0_2) scopeHolder;
                J.m_2 composer = (J.m_2) composerHolder;
                int changed = (Integer) changedCode;
                int flags = changed;
                // f(icons) is consulted only when both 0x6 bits are clear. The flags then gain 0x4
                // if f returns true and 0x2 if not, so 0 becomes 4 or 2. If either bit was already
                // set, changed is kept as it is.
                if ((changed & 0x6) == 0x0) {
                    flags = changed | (((J.q_2) composer).f(icons) ? 0x4 : 0x2);
                }
                // The 0x13 bits are compared with 0x12. For example, flags of 0x12 can take the
                // L() path, while 0x14 always draws.
                if ((flags & 0x13) == 0x12 && ((J.q_2) composer).x()) {
                    ((J.q_2) composer).L();
                } else if (MenuButtonUtils.isClarityTheme()) {
                    ((J.q_2) composer).R(-2033503902);
                    // Only the 0xe bits of flags are forwarded, the same mask that the G.i1_2.b
                    // call below uses.
                    ChipKt.SnackbarContent(icons, composer, flags & 0xe);
                    ((J.q_2) composer).p(false);
                } else {
                    ((J.q_2) composer).R(1385925370);
                    int defaultIndex = ThemeDefaults.DEFAULT_INDEX;
                    ThemeRadii radii = ThemeParser.getTheme().radii;
                    long bgColor = ThemeParser.getTheme().surfaceColor;
                    long textColor = ThemeParser.getTheme().onSurfaceColor;
                    long stroke = ThemeParser.getTheme().accentColor;
                    V.q_2 modifier = androidx.compose.foundation.layout.a_2.g(V.q_2.Companion, SpacingTokens.getSpacingLarge());
                    // The modifier carries SpacingTokens.getSpacingLarge(). radii.bottomRadius and
                    // the surface, on-surface and accent colours come from the current theme, and
                    // the remaining long slots are passed as 0.
                    G.i1_2.b(icons, modifier, false, radii.bottomRadius, bgColor, textColor, stroke, 0L, 0L, composer, flags & 0xe, 388);
                    ((J.q_2) composer).p(false);
                }
                return unit;
            }
        }
    }
}
