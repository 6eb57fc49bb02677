/*
 * Captures a set of arguments and replays them into one of two composable calls when invoked. The
 * composer arrives as the first invoke argument, and the second argument is ignored.
 */
package app.ui;

public final class ComposableDialogThunk implements H1.e_2 {
    public final int kind;
    public final String title;
    public final H1.c_2 onConfirm;
    public final V.q_2 modifier;
    public final String message;
    public final H1.c_2 onDismiss;
    public final boolean dismissable;
    public final int changed;

    public ComposableDialogThunk(String title, H1.c_2 onConfirm, V.q_2 modifier, String message, H1.c_2 onDismiss, boolean dismissable, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.message = message;
        this.onDismiss = onDismiss;
        this.dismissable = dismissable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 calls SearchBar. Kind 1 and every other value call renderTextInput with the
        // same arguments.
        switch (this.kind) {
            case 0:
                // changed | 1 sets the lowest bit before the value goes to J.d_2.T. The stored
                // field itself is left unchanged.
                ChipKt.SearchBar(this.title, this.onConfirm, this.modifier, this.message, this.onDismiss, this.dismissable, (J.m_2) obj, J.d_2.T(this.changed | 1));
                return v1.E.a;
            case 1:
                ChipKt.renderTextInput(this.title, this.onConfirm, this.modifier, this.message, this.onDismiss, this.dismissable, (J.m_2) obj, J.d_2.T(this.changed | 1));
                return v1.E.a;
            default:
                ChipKt.renderTextInput(this.title, this.onConfirm, this.modifier, this.message, this.onDismiss, this.dismissable, (J.m_2) obj, J.d_2.T(this.changed | 1));
                return v1.E.a;
        }
    }
}
