/*
 * Holds fixed size constants, and picks the screen margin from the current window width class. The
 * margin comes from the theme's extras: one margin value for each of three width classes.
 */
package app.ui;

import J.m_2;
import J.q_2;
import Q1.p_2;

public final class Dimens {
    public static final float iconSizeLarge = 52;
    public static final float iconSizeSmall = 28;
    /**
     * Shares the value of iconSizeLarge, so both are 52.
     */
    public static final float iconSizeMedium = iconSizeLarge;
    public static final float fabSize = 44;
    public static final float avatarSize = 58;
    public static final float buttonHeight = 36;

    public static final float getScreenMargin(m_2 composer) {
        q_2 composerImpl = (q_2) composer;
        // Opens a group with this key; the p(false) call below closes it, and the two must stay
        // paired on every return path.
        composerImpl.R(1818999684);
        WindowWidthClass windowWidthClass = AdaptiveLayouts.rememberWindowSizeClass(composerImpl).widthClass;
        ThemeExtras themeExtras = ThemeParser.getTheme().extras;
        // Ordinal 0 maps to margin, 1 to marginMedium and 2 to marginExpanded. For example, a
        // width class with ordinal 1 returns themeExtras.marginMedium.
        int ordinal = windowWidthClass.ordinal();
        float f;
        if (ordinal == 0) {
            f = themeExtras.margin;
        } else if (ordinal == 1) {
            f = themeExtras.marginMedium;
        } else if (ordinal == 2) {
            f = themeExtras.marginExpanded;
        } else {
            // A width class with a fourth ordinal would land here and throw p_2, so the group
            // below would never be closed.
            throw new p_2();
        }
        composerImpl.p(false);
        return f;
    }
}
