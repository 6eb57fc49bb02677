/*
 * Stores two booleans and a modifier and forwards them to ChipKt.Switch on each invoke. The first
 * invoke argument is the composer, and changed gets its lowest bit set before J.d_2.T.
 */
package app.ui;

public final class ComposableToggle implements H1.e_2 {
    public final boolean enabled;
    public final V.q_2 modifier;
    public final boolean selected;
    public final int changed;

    public ComposableToggle(boolean enabled, V.q_2 modifier, boolean selected, int changed) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChipKt.Switch(this.enabled, this.modifier, this.selected, (J.m_2) obj, J.d_2.T(this.changed | 1));
        return v1.E.a;
    }
}
