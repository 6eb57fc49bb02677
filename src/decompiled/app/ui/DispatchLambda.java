/*
 * Calls one of two composables with the stored modifier and content: mode 0 goes to
 * AdaptiveLayouts.ScaffoldPane and any other mode goes to ChipKt.ContentContainer. Both receive
 * the composer and J.d_2.T applied to flags with the bit of value 1 set. The int argument is cast
 * to Integer, so any other type there throws ClassCastException.
 */
package app.ui;

public final class DispatchLambda implements H1.e_2 {
    public final int mode;
    public final V.q_2 modifier;
    public final R.a_2 content;
    public final int flags;

    public DispatchLambda(V.q_2 modifier, R.a_2 content, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        J.m_2 composer = (J.m_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                AdaptiveLayouts.ScaffoldPane(this.modifier, this.content, composer, J.d_2.T(this.flags | 1));
                return v1.E.a;
            default:
                ChipKt.ContentContainer(this.modifier, this.content, composer, J.d_2.T(this.flags | 1));
                return v1.E.a;
        }
    }
}
