/*
 * Acts on a snackbar state in one of two ways, chosen by mode. Mode 0 resumes the state's b with
 * ActionPerformed, and every other mode calls a() on the state.
 */
package app.ui;

public final class SnackbarDismissAction implements H1.a_2 {
    public final int mode;
    public final G.W0_2 snackbarState;

    public SnackbarDismissAction(G.W0_2 snackbarState, int mode) {
        this.mode = mode;
        this.snackbarState = snackbarState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Q1.h_2 e = this.snackbarState.b;
                // The resume happens only when t() returns true, so a call after t() has turned
                // false changes nothing.
                boolean active = e.t();
                if (active) {
                    e.resumeWith(G.j1_2.ActionPerformed);
                }
                return v1.E.a;
            default:
                G.W0_2 state = this.snackbarState;
                state.a();
                return v1.E.a;
        }
    }
}
