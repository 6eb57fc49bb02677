package app.ui;

public final class MenuItemState {
    public static final MenuItemFactory Companion = new MenuItemFactory();
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector leadingIcon;
    public final int kind;
    public final String tooltip;
    public final androidx.compose.ui.graphics.vector.ImageVector trailingIcon;

    /**
     * The factory passes the regular icon as leading and the filled icon as trailing. The tooltip
     * is always null.
     */
    public MenuItemState(String str, androidx.compose.ui.graphics.vector.ImageVector leadingIcon, androidx.compose.ui.graphics.vector.ImageVector trailingIcon, int i) {
        this.label = str;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.kind = i;
        this.tooltip = null;
    }
}
