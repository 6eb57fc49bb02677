/*
 * Calls the stored callback with an empty string on each invoke. Both kind branches do the same
 * thing, so kind does not change the behaviour.
 */
package app.ui;

public final class EmptyStringAction implements H1.a_2 {
    public final H1.c_2 callback;
    public final int kind;

    public EmptyStringAction(int kind, H1.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke("");
                return v1.E.a;
            default:
                this.callback.invoke("");
                return v1.E.a;
        }
    }
}
