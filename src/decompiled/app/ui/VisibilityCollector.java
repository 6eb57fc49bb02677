/*
 * Copies the sheet value read through sheetState.b() into visibilityState and fires a haptic on
 * the view when that value changes to anything other than G.P0_2.Hidden. The create method copies
 * the captured references with a new continuation, and invoke runs that copy immediately.
 */
package app.ui;

import android.view.View;

public final class VisibilityCollector extends B1.j_2 implements H1.e_2 {
    public final G.O0_2 sheetState;
    public final View view;
    public final J.j0_2 visibilityState;

    public VisibilityCollector(G.O0_2 sheetState, View view, J.j0_2 visibilityState, z1.d_2 continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.view = view;
        this.visibilityState = visibilityState;
    }

    @Override
    public final z1.d_2 create(Object obj, z1.d_2 continuation) {
        return new VisibilityCollector(this.sheetState, this.view, this.visibilityState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VisibilityCollector visibilityCollector = (VisibilityCollector) create((Q1.x_2) obj, (z1.d_2) obj2);
        v1.E unit = v1.E.a;
        visibilityCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A1.a_2 coroutineSuspended = A1.a_2.COROUTINE_SUSPENDED;
        b0.f_2.L(obj);
        G.O0_2 state = this.sheetState;
        // A run with an unchanged value does nothing, so the haptic fires once per change.
        if (state.b() != this.visibilityState.getValue()) {
            this.visibilityState.setValue(state.b());
            if (state.b() != G.P0_2.Hidden) {
                ChipKt.performHaptic(this.view);
            }
        }
        return v1.E.a;
    }
}
