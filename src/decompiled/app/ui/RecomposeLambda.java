/*
 * Holds the arguments of one ChipKt.showIndicator call, so the indicator can be drawn again later
 * with a fresh composer. These are an image vector, a description, a modifier, a tint, an alpha,
 * and the changed and default flag words. All are captured once in the constructor and passed on
 * unchanged each time, except the changed word, which is adjusted first.
 */
package app.ui;

import H1.e_2;
import graphics.draw.g_2;
import J.d_2;
import J.m_2;
import V.q_2;
import v1.E;

public final class RecomposeLambda implements e_2 {
    public final /* synthetic */ String $contentDescription;
    public final /* synthetic */ g_2 $imageVector;
    public final /* synthetic */ float $alpha;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ q_2 $modifier;
    public final /* synthetic */ long $tint;

    public RecomposeLambda(g_2 imageVector, String contentDescription, q_2 modifier, long tint, float alpha, int changed, int defaults) {
        this.$imageVector = imageVector;
        this.$contentDescription = contentDescription;
        this.$modifier = modifier;
        this.$tint = tint;
        this.$alpha = alpha;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        m_2 composer = (m_2) p0;
        ((Integer) p1).getClass();
        // Bit 1 is set on the stored $$changed value before d_2.T; the result goes to
        // showIndicator as its changed flags.
        int changedFlags = d_2.T(this.$$changed | 1);
        // $$default goes last, after the changed flags, so showIndicator gets the same defaults
        // mask on every rerun.
        ChipKt.showIndicator(this.$imageVector, this.$contentDescription, this.$modifier, this.$tint, this.$alpha, composer, changedFlags, this.$$default);
        return E.a;
    }
}
