package app.ui;

public final class MenuItemState {
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final int badgeCount;
    public final String contentDescription;
    public final androidx.compose.ui.graphics.vector.ImageVector selectedIcon;

    /**
     * The factory passes the regular icon as the icon and the filled icon as the selected one. The
     * content description is always null.
     */
    public MenuItemState(String label, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.graphics.vector.ImageVector selectedIcon, int badgeCount) {
        this.label = label;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.badgeCount = badgeCount;
        this.contentDescription = null;
    }
}
