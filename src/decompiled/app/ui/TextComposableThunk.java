/*
 * Stores a text, a modifier and a flag and forwards them to showLabel on each invoke. The composer
 * comes from the first argument, and changed gets its lowest bit set.
 */
package app.ui;

public final class TextComposableThunk implements H1.e_2 {
    public final String text;
    public final V.q_2 modifier;
    public final boolean enabled;
    public final int changed;

    public TextComposableThunk(String text, V.q_2 modifier, boolean enabled, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChipKt.showLabel(this.text, this.modifier, this.enabled, (J.m_2) obj, J.d_2.T(this.changed | 1));
        return v1.E.a;
    }
}
