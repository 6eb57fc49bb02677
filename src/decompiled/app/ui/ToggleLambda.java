/*
 * Holds the arguments of one ChipKt.drawSkeletonRows call so it can be run again with a new
 * composer. Those are the modifier, the item count, two boolean options, and two flag words
 * captured in the constructor.
 */
package app.ui;

import J.d_2;
import J.m_2;
import V.q_2;
import H1.e_2;
import v1.E;

public final class ToggleLambda implements e_2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ int $itemCount;
    public final /* synthetic */ q_2 $modifier;
    public final /* synthetic */ boolean $showGroupHeaders;

    public ToggleLambda(q_2 modifier, int itemCount, boolean enabled, boolean showGroupHeaders, int changed, int changed1) {
        this.$modifier = modifier;
        this.$itemCount = itemCount;
        this.$enabled = enabled;
        this.$showGroupHeaders = showGroupHeaders;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        m_2 composer = (m_2) p0;
        ((Integer) p1).getClass();
        // Bit 1 is set only on $$changed before d_2.T. $$changed1 is passed through as it is.
        int changedFlags = d_2.T(this.$$changed | 1);
        // The argument order must match drawSkeletonRows exactly; the second flag word goes last.
        ChipKt.drawSkeletonRows(this.$modifier, this.$itemCount, this.$enabled, this.$showGroupHeaders, composer, changedFlags, this.$$changed1);
        return E.a;
    }
}
