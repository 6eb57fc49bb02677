/*
 * Holds the arguments of a chip call and replays one of two ChipKt calls with the composer passed
 * to invoke, chosen by kind: ChipFrame for kind 0 and ActionButton for every other value. Both
 * calls receive the same eight stored values in the same order, followed by the composer and the
 * adjusted flags.
 */
package app.ui;

import graphics.Graphic;

public final class ClickableLambda implements callbacks.RowStyle {
    /**
     * Selects the replayed call; it is the constructor's last parameter even though it is declared
     * first.
     */
    public final int kind;
    public final String text;
    public final callbacks.SwitchState onClick;
    public final modifiers.Modifier modifier;
    public final IconSpec icon;
    public final String contentDescription;
    public final boolean enabled;
    public final String label;
    public final Graphic shape;
    public final int flags;

    public ClickableLambda(String text, callbacks.SwitchState onClick, modifiers.Modifier modifier, IconSpec icon, String contentDescription, boolean enabled, String label, Graphic shape, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.label = label;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 1 and the default branch are identical, so kind 2, -1 or any value other than 0
        // also renders ActionButton.
        switch (this.kind) {
            case 0:
                // The second argument is only checked for type; a null or non-Integer value
                // throws, and its value is otherwise ignored.
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on in the stored flags before the update; for example, flags 4
                // become 5.
                int changed = runtime.Updater.updateChangedFlags(this.flags | 1);
                ChipKt.ChipFrame(this.text, this.onClick, this.modifier, this.icon, this.contentDescription, this.enabled, this.label, this.shape, composer, changed);
                return base.UnitValue.INSTANCE;
            case 1:
                runtime.Composer composer2 = (runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = runtime.Updater.updateChangedFlags(this.flags | 1);
                String text = this.text;
                callbacks.SwitchState onClick = this.onClick;
                String label = this.label;
                Graphic shape = this.shape;
                ChipKt.ActionButton(text, onClick, this.modifier, this.icon, this.contentDescription, this.enabled, label, shape, composer2, changed2);
                return base.UnitValue.INSTANCE;
            default:
                runtime.Composer composer3 = (runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = runtime.Updater.updateChangedFlags(this.flags | 1);
                String text2 = this.text;
                callbacks.SwitchState onClick2 = this.onClick;
                String label2 = this.label;
                Graphic shape2 = this.shape;
                ChipKt.ActionButton(text2, onClick2, this.modifier, this.icon, this.contentDescription, this.enabled, label2, shape2, composer3, changed3);
                return base.UnitValue.INSTANCE;
        }
    }
}
