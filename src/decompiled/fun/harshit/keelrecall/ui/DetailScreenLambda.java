/*
 * Provides the two-argument content callback for two different composables: the master-detail
 * content for kind 0, and an x0_2.k call for kind 1. The nine fields are shared by both kinds, so
 * what each Object field holds depends on the constructor used. invoke() casts them back to match.
 */
package fun.harshit.keelrecall.ui;

import H1.a_2;
import H1.c_2;
import H1.e_2;
import H1.f_2;

import J.d_2;
import J.m_2;

import V.q_2;

import fun.harshit.keelrecall.data.DetailInfo;

import graphics.draw.g_2;

import app.ui.x0_2;

import v1.E;

// Composable content lambda; `kind` selects the master-detail content or the empty state.
public final class DetailScreenLambda implements e_2 {
    public final int kind;
    public final String title;
    public final Object info;
    public final a_2 callback;
    public final int flagsA;
    public final int flagsB;
    public final Object onBack;
    public final Object onSelect;
    public final Object onDismiss;

    /**
     * Sets kind 1 and stores the modifier in info, the headline in onBack, the icon in onSelect
     * and the extra text in onDismiss. Those field names do not fit this kind, and the default
     * branch relies on this exact mapping.
     */
    public DetailScreenLambda(String title, q_2 modifier, String headline, g_2 icon, String extra, a_2 callback, int flagsA, int flagsB) {
        this.kind = 1;
        this.title = title;
        this.info = modifier;
        this.callback = callback;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.onBack = headline;
        this.onSelect = icon;
        this.onDismiss = extra;
    }

    /**
     * Sets kind 0, where each field holds the value its name suggests, and invoke() passes them on
     * in that order.
     */
    public DetailScreenLambda(String title, DetailInfo info, a_2 callback, c_2 onBack, f_2 onSelect, f_2 onDismiss, int flagsA, int flagsB) {
        this.kind = 0;
        this.title = title;
        this.info = info;
        this.callback = callback;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return RecallHomeKt.masterDetailContent(this.title, (DetailInfo) this.info, this.callback, (c_2) this.onBack, (f_2) this.onSelect, (f_2) this.onDismiss, this.flagsA, this.flagsB, (m_2) p0, ((Integer) p1).intValue());
            default:
                m_2 composer = (m_2) p0;
                ((Integer) p1).getClass();
                // The cast and getClass() on p1 only check that it is a non-null Integer, and its
                // value is discarded. The flags come from flagsA with its lowest bit forced to 1,
                // for example 6 becomes 7.
                int flags = d_2.T(this.flagsA | 1);
                q_2 modifier = (q_2) this.info;
                String headline = (String) this.onBack;
                g_2 icon = (g_2) this.onSelect;
                String extra = (String) this.onDismiss;
                // flagsB goes through unchanged as the last argument; only flagsA is adjusted.
                x0_2.k(this.title, modifier, headline, icon, extra, this.callback, composer, flags, this.flagsB);
                return E.a;
        }
    }
}
