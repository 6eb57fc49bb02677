/*
 * Ignores its own argument and passes the stored text to callback. Both kind branches behave the
 * same way.
 */
package app.ui;

public final class StringCallbackAdapter implements H1.c_2 {
    public final int kind;
    public final H1.c_2 callback;
    public final String text;

    public StringCallbackAdapter(int kind, String text, H1.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                H1.c_2 it = this.callback;
                // A null callback makes invoke do nothing.
                if (it != null) {
                    it.invoke(this.text);
                }
                return v1.E.a;
            default:
                H1.c_2 f = this.callback;
                if (f != null) {
                    f.invoke(this.text);
                }
                return v1.E.a;
        }
    }
}
