/*
 * Stores every argument of showSelectableChip and forwards them to it on each invoke, using the
 * first invoke argument as the composer. The second invoke argument is not read.
 */
package app.ui;

public final class ComposableFormThunk implements H1.e_2 {
    public final String title;
    public final V.q_2 modifier;
    public final String subtitle;
    public final H1.e_2 leadingIcon;
    public final String label;
    public final long color;
    public final H1.e_2 trailingIcon;
    public final boolean enabled;
    public final H1.a_2 onClick;
    public final boolean checked;
    public final boolean loading;
    public final int padding;
    public final int changed;
    public final int defaults;
    public final int repeat;

    public ComposableFormThunk(String title, V.q_2 modifier, String subtitle, H1.e_2 leadingIcon, String label, long color, H1.e_2 trailingIcon, boolean enabled, H1.a_2 onClick, boolean checked, boolean loading, int padding, int changed, int defaults, int repeat) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.label = label;
        this.color = color;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.checked = checked;
        this.loading = loading;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
        this.repeat = repeat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The three trailing integers are handled in different ways. changed has its lowest bit
        // set before J.d_2.T, defaults goes through J.d_2.T unchanged, and repeat is passed raw.
        ChipKt.showSelectableChip(this.title, this.modifier, this.subtitle, this.leadingIcon, this.label, this.color, this.trailingIcon, this.enabled, this.onClick, this.checked, this.loading, this.padding, (J.m_2) obj, J.d_2.T(this.changed | 1), J.d_2.T(this.defaults), this.repeat);
        return v1.E.a;
    }
}
