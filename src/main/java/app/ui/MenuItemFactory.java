package app.ui;

public final class MenuItemFactory {
    public static MenuItemState create(MenuItemFactory menuItemFactory, String str, PhosphorIcon phosphorIcon) {
        // A null factory throws NullPointerException here. The kind is always 0.
        menuItemFactory.getClass();
        return new MenuItemState(str, phosphorIcon.getRegularIcon(), phosphorIcon.getFilledIcon(), 0);
    }
}
