package app.ui;

public final class WindowSizeClass {
    public final WindowWidthClass sizeClass;
    public final int widthDp;

    public WindowSizeClass(int i) {
        this.widthDp = i;
        // Below 480 gives Compact, 480 to 719 gives Medium, and 720 and up gives Expanded.
        this.sizeClass = i < 480 ? WindowWidthClass.Compact : i < 720 ? WindowWidthClass.Medium : WindowWidthClass.Expanded;
    }
}
