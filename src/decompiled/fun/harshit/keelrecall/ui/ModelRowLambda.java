/*
 * Forwards a stored model, a c_2 transform, a flag and two ints, together with the composer and
 * int from invoke, to one of three screen composables. Kind selects On This Day, search or
 * timeline.
 */
package fun.harshit.keelrecall.ui;

import H1.c_2;
import H1.e_2;

import J.m_2;

// Composable content lambda; `kind` selects the screen it renders.
public final class ModelRowLambda implements e_2 {
    public final int kind;
    /**
     * Its class must match kind: OtdModel for 0, SearchModel for 1, and DayModel for every other
     * value. A mismatch throws ClassCastException in invoke.
     */
    public final Object model;
    public final c_2 transform;
    public final boolean flag;
    public final int first;
    public final int second;

    public ModelRowLambda(Object model, c_2 transform, boolean flag, int first, int second, int kind) {
        this.kind = kind;
        this.model = model;
        this.transform = transform;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return OnThisDayScreenKt.invokeOnThisDayScreen((OtdModel) this.model, this.transform, this.flag, this.first, this.second, (m_2) p0, ((Integer) p1).intValue());
            case 1:
                return SearchScreenKt.relaySearchScreen((SearchModel) this.model, this.transform, this.flag, this.first, this.second, (m_2) p0, ((Integer) p1).intValue());
            // Any kind other than 0 or 1, including out-of-range values, renders the timeline
            // screen.
            default:
                return TimelineScreenKt.callTimelineScreen((DayModel) this.model, this.transform, this.flag, this.first, this.second, (m_2) p0, ((Integer) p1).intValue());
        }
    }
}
