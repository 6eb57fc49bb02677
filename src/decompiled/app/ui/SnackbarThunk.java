/*
 * Stores a snackbar state and forwards it to ChipKt.SnackbarContent on each invoke. changed gets
 * its lowest bit set first.
 */
package app.ui;

public final class SnackbarThunk implements H1.e_2 {
    public final G.W0_2 snackbarState;
    public final int changed;

    public SnackbarThunk(G.W0_2 snackbarState, int changed) {
        this.snackbarState = snackbarState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChipKt.SnackbarContent(this.snackbarState, (J.m_2) obj, J.d_2.T(this.changed | 1));
        return v1.E.a;
    }
}
