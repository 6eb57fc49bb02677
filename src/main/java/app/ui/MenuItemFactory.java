package app.ui;

public final class MenuItemFactory {
    public static MenuItemState create(String str, Glyph phosphorIcon) {
        // The kind is always 0.
        return new MenuItemState(str, phosphorIcon.getRegularIcon(), phosphorIcon.getFilledIcon(), 0);
    }
}
