/*
 * Packs every argument of ChipKt.ChipLabel into final fields so the call can be replayed later;
 * invoke takes the composer from its first argument and forwards all stored values unchanged.
 */
package app.ui;

public final class ButtonLambda implements callbacks.RowStyle {
    public final String text;
    public final boolean enabled;
    public final callbacks.SwitchState onClick;
    public final modifiers.Modifier modifier;
    public final String contentDescription;
    public final colors.ColorValue color;
    public final boolean selected;
    public final String label;
    public final int flags;

    public ButtonLambda(String text, boolean enabled, callbacks.SwitchState onClick, modifiers.Modifier modifier, String contentDescription, colors.ColorValue color, boolean selected, String label, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.color = color;
        this.selected = selected;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer or the cast throws, and its value is not
        // used.
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored flags before passing them through updateChangedFlags; for
        // example, stored flags 6 become 7.
        int changed = runtime.Updater.updateChangedFlags(this.flags | 1);
        ChipKt.ChipLabel(this.text, this.enabled, this.onClick, this.modifier, this.contentDescription, this.color, this.selected, this.label, composer, changed);
        return base.UnitValue.INSTANCE;
    }
}
