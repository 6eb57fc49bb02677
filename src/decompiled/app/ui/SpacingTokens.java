/*
 * Exposes a fixed ElevationMedium of 2, plus getters that read each spacing size from
 * ThemeParser.getTheme() on every call. The values therefore follow whatever theme that call
 * returns at that moment.
 */
package app.ui;

public abstract class SpacingTokens {
    public static final float ElevationMedium;

    static {
        float f = 2;
        ElevationMedium = f;
    }

    public static float getSpacingLarge() {
        return ThemeParser.getTheme().spacing.large;
    }

    public static float getSpacingMedium() {
        return ThemeParser.getTheme().spacing.medium;
    }

    public static float getSpacingNone() {
        return ThemeParser.getTheme().spacing.none;
    }

    public static float getSpacingSmall() {
        return ThemeParser.getTheme().spacing.small;
    }

    public static float getSpacingXSmall() {
        return ThemeParser.getTheme().spacing.xSmall;
    }
}
