/*
 * Suspend block that sets the captured mutable state to TRUE when it runs. Each invoke creates a
 * new instance through create, with the same state and the given continuation, and runs its body
 * at once. The body has no suspension point.
 */
package app.ui;

import A1.a_2;
import B1.j_2;
import H1.e_2;
import J.j0_2;
import Q1.x_2;
import v1.E;
import z1.d_2;
import b0.f_2;

public final class SetVisibleSuspend extends j_2 implements e_2 {
    public final /* synthetic */ j0_2 $hasContactsPermission$delegate;

    public SetVisibleSuspend(j0_2 mutableState, d_2 continuation) {
        super(2, continuation);
        this.$hasContactsPermission$delegate = mutableState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new SetVisibleSuspend(this.$hasContactsPermission$delegate, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be an x_2 and p1 a d_2; the new instance shares the same state object with this
        // one.
        SetVisibleSuspend suspendLambda = (SetVisibleSuspend) create((x_2) p0, (d_2) p1);
        E unit = E.a;
        // The body runs to completion inside this call, and whatever it returns is ignored; invoke
        // always returns E.a.
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // f_2.L is applied to the incoming result before the state is touched; if it throws, the
        // state is not set.
        f_2.L(obj);
        // Writing TRUE is the block's only effect, and running it again leaves the state
        // unchanged.
        this.$hasContactsPermission$delegate.setValue(Boolean.TRUE);
        return E.a;
    }
}
