/*
 * Builds the two-argument content callback for a labelled row in two shapes: kind 0 calls
 * RecallKitKt.listRowContent and kind 1 calls x0_2.u. Both constructors fill the same ten fields
 * but take their parameters in different orders, so the two are easy to swap by mistake. invoke()
 * casts icon, trailing and action back to the types the matching constructor stored.
 */
package fun.harshit.keelrecall.ui;

import H1.a_2;
import H1.e_2;

import J.d_2;
import J.m_2;

import V.q_2;

import app.ui.x0_2;

import v1.E;

// Composable content lambda for a labelled row; `kind` selects the composable.
public final class KitContentLambda implements e_2 {
    public final int kind;
    public final String title;
    public final q_2 modifier;
    public final a_2 leading;
    public final String subtitle;
    public final boolean enabled;
    public final int changed;
    public final int changedTwo;
    /**
     * These three fields hold a_2 values when built through the kind 0 constructor, and H1.f_2 or
     * e_2 values through the kind 1 constructor. Only the branch of the same kind may read them.
     */
    public final v1.f_2 icon;
    public final v1.f_2 trailing;
    public final v1.f_2 action;

    /**
     * Kind 1 order: title, modifier, leading, subtitle, icon, trailing, enabled, action, then the
     * two ints; trailing here is an e_2, not an a_2.
     */
    public KitContentLambda(String title, q_2 modifier, a_2 leading, String subtitle, H1.f_2 icon, e_2 trailing, boolean enabled, H1.f_2 action, int changed, int changedTwo) {
        this.kind = 1;
        this.title = title;
        this.modifier = modifier;
        this.leading = leading;
        this.subtitle = subtitle;
        this.icon = icon;
        this.trailing = trailing;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Kind 0 order: title, subtitle, leading, icon, modifier, enabled, trailing, action, then the
     * two ints; all three callbacks are a_2.
     */
    public KitContentLambda(String title, String subtitle, a_2 leading, a_2 icon, q_2 modifier, boolean enabled, a_2 trailing, a_2 action, int changed, int changedTwo) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.leading = leading;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.trailing = trailing;
        this.action = action;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // The three callback fields are cast back to a_2, which holds only for objects
                // made by the kind 0 constructor.
                return RecallKitKt.listRowContent(this.title, this.subtitle, this.leading, (a_2) this.icon, this.modifier, this.enabled, (a_2) this.trailing, (a_2) this.action, this.changed, this.changedTwo, (m_2) p0, ((Integer) p1).intValue());
            default:
                m_2 composer = (m_2) p0;
                ((Integer) p1).getClass();
                // p1 is checked for a non-null Integer but not used; changed gets bit 0 set before
                // it reaches x0_2.u, and changedTwo is passed unchanged.
                int flags = d_2.T(this.changed | 1);
                x0_2.u(this.title, this.modifier, this.leading, this.subtitle, (H1.f_2) this.icon, (e_2) this.trailing, this.enabled, (H1.f_2) this.action, composer, flags, this.changedTwo);
                return E.a;
        }
    }
}
