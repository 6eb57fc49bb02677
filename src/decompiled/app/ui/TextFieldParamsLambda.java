/*
 * Replays ChipKt.showSection with the stored modifier, text, label, font size and content, plus
 * the composer from invoke, the adjusted flags and the stored index.
 */
package app.ui;

public final class TextFieldParamsLambda implements callbacks.RowStyle {
    public final modifiers.Modifier modifier;
    public final String text;
    public final String label;
    public final float fontSize;
    public final content.ComposableContent style;
    public final int flags;
    public final int index;

    public TextFieldParamsLambda(modifiers.Modifier modifier, String text, String label, float fontSize, content.ComposableContent style, int flags, int index) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.fontSize = fontSize;
        this.style = style;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; its value is not used.
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of flags is forced on, and index is passed as the last argument untouched.
        int changed = runtime.Updater.updateChangedFlags(this.flags | 1);
        content.ComposableContent style = this.style;
        int index = this.index;
        ChipKt.showSection(this.modifier, this.text, this.label, this.fontSize, style, composer, changed, index);
        return base.UnitValue.INSTANCE;
    }
}
