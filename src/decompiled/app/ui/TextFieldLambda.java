/*
 * Stores the sixteen arguments of ChipKt.GroupRow and replays the call with the composer given to
 * invoke. Nothing is read from the second invoke argument except its type.
 */
package app.ui;

public final class TextFieldLambda implements callbacks.RowStyle {
    public final modifiers.Modifier modifier;
    public final grouping.Group group;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final callbacks.RowStyle titleStyle;
    public final String contentDescription;
    public final long color;
    public final callbacks.RowStyle subtitleStyle;
    public final boolean checked;
    public final boolean expanded;
    public final boolean showDivider;
    public final int position;
    /**
     * Two flag words are kept; only the first gets bit 0 set before updateChangedFlags, while
     * flags2 goes through unchanged.
     */
    public final int flags;
    public final int flags2;
    public final int index;

    public TextFieldLambda(modifiers.Modifier modifier, grouping.Group group, boolean enabled, String title, String subtitle, callbacks.RowStyle titleStyle, String contentDescription, long color, callbacks.RowStyle subtitleStyle, boolean checked, boolean expanded, boolean showDivider, int position, int flags, int flags2, int index) {
        this.modifier = modifier;
        this.group = group;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.titleStyle = titleStyle;
        this.contentDescription = contentDescription;
        this.color = color;
        this.subtitleStyle = subtitleStyle;
        this.checked = checked;
        this.expanded = expanded;
        this.showDivider = showDivider;
        this.position = position;
        this.flags = flags;
        this.flags2 = flags2;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // For example, flags 2 become 3 before the update, while a flags2 of 0 is passed to the
        // update as 0.
        int changed = runtime.Updater.updateChangedFlags(this.flags | 1);
        int changed2 = runtime.Updater.updateChangedFlags(this.flags2);
        int position = this.position;
        int index = this.index;
        // Position goes before the composer and index after both flag words, so around the
        // composer the call order differs from the field order.
        ChipKt.GroupRow(this.modifier, this.group, this.enabled, this.title, this.subtitle, this.titleStyle, this.contentDescription, this.color, this.subtitleStyle, this.checked, this.expanded, this.showDivider, position, composer, changed, changed2, index);
        return base.UnitValue.INSTANCE;
    }
}
