/*
 * Composes one of two stored pieces of content, picked by a Boolean. The second argument is that
 * Boolean and the third is the composer. whenTrue or whenFalse runs inside its own replace group.
 */
package app.ui;

import animation.AnimationScope;
import core.UnitValue;
import functions.QuadLambda;
import lambdas.ComposableContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ConditionalContent implements QuadLambda {
    public final ComposableContent whenTrue;
    public final ComposableContent whenFalse;

    public ConditionalContent(ComposableContent whenTrue, ComposableContent whenFalse) {
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4) {
        AnimationScope anim = (AnimationScope) a1;
        boolean visible = ((Boolean) a2).booleanValue();
        Composer composer = (Composer) a3;
        ((Number) a4).intValue();

        ComposerImpl cImpl = (ComposerImpl) composer;
        // Each branch has its own group key, so the composer treats a flip of visible as replacing
        // one child with the other rather than updating it in place.
        if (visible) {
            cImpl.startReplaceGroup(48640024);
            Integer zero = Integer.valueOf(0);
            // The content gets the same composer and a flags value of zero. endGroup must follow
            // to close the group opened just above.
            whenTrue.invoke(cImpl, zero);
            cImpl.endGroup(false);
        } else {
            cImpl.startReplaceGroup(48640470);
            Integer zero = Integer.valueOf(0);
            whenFalse.invoke(cImpl, zero);
            cImpl.endGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
