/*
 * Holds two values, a c_2 callback and an index for later use as a two-argument content callback.
 * The first two values are passed to the On This Day list for kind 0, or as two strings to the day
 * strip for every other kind.
 */
package fun.harshit.keelrecall.ui;

import H1.c_2;
import H1.e_2;

import J.m_2;

import r.T_2;

// Composable content lambda; `kind` selects the On This Day list or the day strip.
public final class IndexedActionLambda implements e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final c_2 callback;
    public final int index;

    public IndexedActionLambda(Object first, Object second, c_2 callback, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // p0 must be an m_2 and p1 an Integer; both are forwarded with the stored values.
                // A null p1 throws when it is unboxed.
                return OnThisDayScreenKt.invokeOtdList((OtdModel) this.first, (T_2) this.second, this.callback, this.index, (m_2) p0, ((Integer) p1).intValue());
            // For this branch, first and second must both be Strings; other kinds expect an
            // OtdModel and a T_2 instead.
            default:
                return TimelineScreenKt.callDayStrip((String) this.first, (String) this.second, this.callback, this.index, (m_2) p0, ((Integer) p1).intValue());
        }
    }
}
