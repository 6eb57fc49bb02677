/*
 * Holds the arguments of one ChipKt.ShimmerPlaceholder call so it can be rerun later with a new
 * composer.
 */
package app.ui;

import J.d_2;
import J.m_2;
import V.q_2;
import H1.e_2;
import v1.E;

public final class ComposeLambda implements e_2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ long $baseColor;
    public final /* synthetic */ q_2 $modifier;

    public ComposeLambda(long baseColor, q_2 modifier, int changed) {
        this.$baseColor = baseColor;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        m_2 composer = (m_2) p0;
        ((Integer) p1).getClass();
        // Bit 1 is set on the stored $$changed value before it goes through d_2.T, and the result
        // is passed on as the changed flags.
        int changedFlags = d_2.T(this.$$changed | 1);
        // The color and modifier captured at construction are reused unchanged on every rerun.
        ChipKt.ShimmerPlaceholder(this.$baseColor, this.$modifier, composer, changedFlags);
        return E.a;
    }
}
