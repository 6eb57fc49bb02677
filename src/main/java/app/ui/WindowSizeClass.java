/*
 * Sorts a width into a class: below 480 is Compact, 480 to 719 is Medium, and 720 or more is
 * Expanded, so 600 gives Medium.
 */
package app.ui;

public final class WindowSizeClass {
    public final WindowWidthClass widthClass;
    public final int widthDp;

    public WindowSizeClass(int widthDp) {
        this.widthDp = widthDp;
        this.widthClass = widthDp < 480 ? WindowWidthClass.Compact : widthDp < 720 ? WindowWidthClass.Medium : WindowWidthClass.Expanded;
    }
}
