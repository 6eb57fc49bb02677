/*
 * Runs content.invoke(state, composer, 0) for the composer it receives. The one exception is when
 * the int argument's low two bits equal 2 and composerImpl.x() is true: it then calls L() and
 * returns v1.E.a without running content.
 */
package app.ui;

public final class DefaultContentLambda implements H1.e_2 {
    public final R.a_2 content;
    public final r.u_2 state;

    public DefaultContentLambda(R.a_2 content, r.u_2 state) {
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.m_2 composer = (J.m_2) obj;
        int intValue = ((Number) obj2).intValue();
        final r.u_2 state = this.state;
        final R.a_2 content = this.content;
        if ((intValue & 3) == 2) {
            J.q_2 composerImpl = (J.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return v1.E.a;
            }
        }
        content.invoke(state, composer, 0);
        return v1.E.a;
    }
}
