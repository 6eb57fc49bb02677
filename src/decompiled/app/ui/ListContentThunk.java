/*
 * Stores a list, a count, a callback, a modifier, a flag and a bit field. Each invoke forwards
 * them unchanged, with the first invoke argument as the composer.
 */
package app.ui;

import java.util.List;

/**
 * Holds renderTabBar's arguments so the call can be repeated with the composer passed to invoke.
 */
public final class ListContentThunk implements H1.e_2 {
    public final List items;
    public final int count;
    public final H1.c_2 onClick;
    public final V.q_2 modifier;
    public final boolean enabled;
    public final int flags;

    /**
     * The parameter names differ from the fields. spanCount goes to count, callback to onClick,
     * boxModifier to modifier, detailedLabels to enabled and gridMode to flags.
     */
    public ListContentThunk(List items, int spanCount, H1.c_2 callback, V.q_2 boxModifier, boolean detailedLabels, int gridMode) {
        this.items = items;
        this.count = spanCount;
        this.onClick = callback;
        this.modifier = boxModifier;
        this.enabled = detailedLabels;
        this.flags = gridMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // flags gets its lowest bit set before J.d_2.T. The second invoke argument is not read.
        ChipKt.renderTabBar(this.items, this.count, this.onClick, this.modifier, this.enabled, (J.m_2) obj, J.d_2.T(this.flags | 1));
        return v1.E.a;
    }
}
