/*
 * Calls AdaptiveLayouts.TwoPaneLayout with the five captured values enabledFlag, colorsState,
 * contentState, modifier and elevation. It also passes the composer it receives and J.d_2.T
 * applied to flags with the bit of value 1 set. The int argument is cast to Integer, so any other
 * type there throws ClassCastException.
 */
package app.ui;

public final class SurfaceContentLambda implements H1.e_2 {
    public final boolean enabledFlag;
    public final R.a_2 colorsState;
    public final R.a_2 contentState;
    public final V.q_2 modifier;
    public final float elevation;
    public final int flags;

    public SurfaceContentLambda(boolean enabledFlag, R.a_2 colorsState, R.a_2 contentState, V.q_2 modifier, float elevation, int flags) {
        this.enabledFlag = enabledFlag;
        this.colorsState = colorsState;
        this.contentState = contentState;
        this.modifier = modifier;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.m_2 composer = (J.m_2) obj;
        ((Integer) obj2).intValue();
        AdaptiveLayouts.TwoPaneLayout(this.enabledFlag, this.colorsState, this.contentState, this.modifier, this.elevation, composer, J.d_2.T(this.flags | 1));
        return v1.E.a;
    }
}
