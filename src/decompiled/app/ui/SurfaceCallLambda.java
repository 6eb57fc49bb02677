/*
 * Calls ChipKt.lastUpdated again with the captured offset, textStyle, duration, enabled and label.
 * It passes the composer it receives and J.d_2.T applied to flags with the bit of value 1 set. The
 * int argument is cast to Integer, so any other type there throws ClassCastException.
 */
package app.ui;

public final class SurfaceCallLambda implements H1.e_2 {
    public final long offset;
    public final boolean enabled;
    public final String label;
    public final long duration;
    public final int flags;
    public final V.q_2 textStyle;

    public SurfaceCallLambda(long offset, V.q_2 textStyle, long duration, boolean enabled, String label, int flags) {
        this.offset = offset;
        this.textStyle = textStyle;
        this.duration = duration;
        this.enabled = enabled;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.m_2 composer = (J.m_2) obj;
        ((Integer) obj2).intValue();
        ChipKt.lastUpdated(this.offset, this.textStyle, this.duration, this.enabled, this.label, composer, J.d_2.T(this.flags | 1));
        return v1.E.a;
    }
}
