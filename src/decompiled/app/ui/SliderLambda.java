/*
 * Stores the arguments of ChipKt.NotificationToggle and replays the call with the composer given
 * to invoke, adding the lowest flag bit to the stored flags.
 */
package app.ui;

public final class SliderLambda implements callbacks.RowStyle {
    public final boolean checked;
    public final callbacks.ClickCallback onCheckedChange;
    public final modifiers.Modifier modifier;
    public final String text;
    public final callbacks.RowStyle style;
    public final boolean enabled;
    public final int flags;

    public SliderLambda(boolean checked, callbacks.ClickCallback onCheckedChange, modifiers.Modifier modifier, String text, callbacks.RowStyle style, boolean enabled, int flags) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked for type; its value is ignored, and a null throws.
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // For example, stored flags 8 become 9 before the update.
        int changed = runtime.Updater.updateChangedFlags(this.flags | 1);
        ChipKt.NotificationToggle(this.checked, this.onCheckedChange, this.modifier, this.text, this.style, this.enabled, composer, changed);
        return base.UnitValue.INSTANCE;
    }
}
