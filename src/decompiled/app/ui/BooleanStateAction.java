/*
 * Runs one fixed update on a boolean state each time it is invoked. Mode 0 flips the value read
 * through getValue, mode 1 stores true, and any other mode stores false. Every branch returns
 * v1.E.a.
 */
package app.ui;

public final class BooleanStateAction implements H1.a_2 {
    public final int mode;
    public final J.j0_2 state;

    public BooleanStateAction(J.j0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        J.j0_2 state = this.state;
        switch (mode) {
            case 0:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return v1.E.a;
            case 1:
                state.setValue(Boolean.TRUE);
                return v1.E.a;
            default:
                state.setValue(Boolean.FALSE);
                return v1.E.a;
        }
    }
}
