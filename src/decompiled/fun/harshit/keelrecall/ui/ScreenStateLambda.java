/*
 * Turns one of four composable calls into a two-argument content callback. Kinds 0 and 1 forward
 * to the search and timeline list functions. Kinds 2 and 3 call x0_2 directly, with flags derived
 * from changed.
 */
package fun.harshit.keelrecall.ui;

import G.Z0_2;

import H1.e_2;

import J.d_2;
import J.m_2;

import V.q_2;

import r.T_2;

import app.ui.x0_2;

import v1.E;

// Composable content lambda; `kind` selects the list or host composable.
public final class ScreenStateLambda implements e_2 {
    public final int kind;
    public final Object callback;
    public final int changed;
    public final Object model;

    /**
     * The changed value comes first and kind second here, unlike most of the sibling lambdas;
     * model and callback are cast per kind in invoke().
     */
    public ScreenStateLambda(int changed, int kind, Object model, Object callback) {
        this.kind = kind;
        this.callback = callback;
        this.changed = changed;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return SearchScreenKt.relaySearchList((SearchModel) this.model, (T_2) this.callback, this.changed, (m_2) p0, ((Integer) p1).intValue());
            case 1:
                return TimelineScreenKt.callDayList((DayModel) this.model, (T_2) this.callback, this.changed, (m_2) p0, ((Integer) p1).intValue());
            // For this kind, model must be a Z0_2 and callback a q_2 modifier. changed gets bit 0
            // set, so 2 becomes 3.
            case 2:
                m_2 composer = (m_2) p0;
                ((Integer) p1).getClass();
                int flags = d_2.T(this.changed | 1);
                x0_2.y((Z0_2) this.model, (q_2) this.callback, composer, flags);
                return E.a;
            // Kind 3 and any other value land here, and expect a B1.f_2 model and an e_2 callback,
            // with the same bit-0 flag change.
            default:
                m_2 composerTwo = (m_2) p0;
                ((Integer) p1).getClass();
                int flagsTwo = d_2.T(this.changed | 1);
                x0_2.F((B1.f_2) this.model, (e_2) this.callback, composerTwo, flagsTwo);
                return E.a;
        }
    }
}
