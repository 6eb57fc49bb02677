/*
 * Returns the surface and onSurface schemes read from ThemeParser.getTheme() on each call, and
 * fixes DEFAULT_INDEX at 0.
 */
package app.ui;

public abstract class ThemeDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Reading the field makes sure w.e_2 is initialized.
        w.d_2 defaultShape = w.e_2.a;
    }

    public static w.d_2 getOnSurfaceScheme() {
        return ThemeParser.getTheme().schemes.onSurface;
    }

    public static w.d_2 getSurfaceScheme() {
        return ThemeParser.getTheme().schemes.surface;
    }
}
