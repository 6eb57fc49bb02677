/*
 * Binds a string, a modifier and two int values into a two-argument content callback. Kind 0
 * forwards everything to RecallKitKt.labelContent, and any other kind calls x0_2.o with the
 * composer taken from p0.
 */
package fun.harshit.keelrecall.ui;

import H1.e_2;

import J.d_2;
import J.m_2;

import V.q_2;

import app.ui.x0_2;

import v1.E;

// Composable content lambda for a text with a modifier; `kind` selects the composable.
public final class KitActionLambda implements e_2 {
    public final int kind;
    public final String query;
    public final q_2 modifier;
    public final int changed;
    public final int changedTwo;

    public KitActionLambda(String query, q_2 modifier, int changed, int changedTwo, int kind) {
        this.kind = kind;
        this.query = query;
        this.modifier = modifier;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the changed value and the incoming int unchanged, and leaves any
                // flag handling to labelContent.
                return RecallKitKt.labelContent(this.query, this.modifier, this.changed, this.changedTwo, (m_2) p0, ((Integer) p1).intValue());
            default:
                m_2 composer = (m_2) p0;
                ((Integer) p1).getClass();
                // p1 is only checked to be a non-null Integer; the flags passed on are changed
                // with bit 0 set (for example 4 becomes 5), and changedTwo goes through as is.
                int flags = d_2.T(this.changed | 1);
                x0_2.o(this.query, this.modifier, composer, flags, this.changedTwo);
                return E.a;
        }
    }
}
