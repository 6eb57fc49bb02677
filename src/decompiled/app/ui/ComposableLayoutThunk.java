/*
 * Stores a style, a modifier and a long, and forwards them to renderIconBox on each invoke with
 * the first argument as the composer. changed has its lowest bit set first and defaults is passed
 * raw.
 */
package app.ui;

public final class ComposableLayoutThunk implements H1.e_2 {
    public final i0.g_2 style;
    public final V.q_2 modifier;
    public final long value;
    public final int changed;
    public final int defaults;

    public ComposableLayoutThunk(i0.g_2 style, V.q_2 modifier, long value, int changed, int defaults) {
        this.style = style;
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChipKt.renderIconBox(this.style, this.modifier, this.value, (J.m_2) obj, J.d_2.T(this.changed | 1), this.defaults);
        return v1.E.a;
    }
}
