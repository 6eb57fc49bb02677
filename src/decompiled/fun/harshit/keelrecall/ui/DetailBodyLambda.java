/*
 * Binds a context, a DetailInfo and a g1_2 state into a zero-argument action for the detail body,
 * run later through invoke().
 */
package fun.harshit.keelrecall.ui;

import android.content.Context;

import H1.a_2;

import fun.harshit.keelrecall.data.DetailInfo;

import app.ui.g1_2;

import u0.u0_2;

// No-argument action of the detail body; `kind` selects the action.
public final class DetailBodyLambda implements a_2 {
    public final int kind;
    /**
     * Typed Object because its class depends on kind: a Context for kind 0 and a u0_2 for every
     * other kind.
     */
    public final Object context;
    public final DetailInfo info;
    public final g1_2 state;

    public DetailBodyLambda(Object context, DetailInfo info, g1_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.info = info;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RecallHomeKt$DetailBody$1$4.openPersonAction((Context) this.context, this.info, this.state);
            // A non-u0_2 context with a nonzero kind throws ClassCastException here, when the
            // action runs.
            default:
                return RecallHomeKt$DetailBody$1$4.copyAction((u0_2) this.context, this.info, this.state);
        }
    }
}
