package app.ui;

public final class MenuItemFactory {
    public static MenuItemState create(String label, Glyph glyph) {
        // The badge count is always 0.
        return new MenuItemState(label, glyph.getRegularIcon(), glyph.getFilledIcon(), 0);
    }
}
