/*
 * Reads one float or color from a shared read-only state and applies it to the scope it receives.
 * The class id picks the target. Id 0 passes the value to b of an m_2 scope. Ids 1 and 2 pass the
 * same value to both g and h. Any other id treats the state as holding a B_2 and draws with its a
 * value through f_2.J.
 */
package app.ui;

import c0.B_2;
import c0.m0_2;
import e0.f_2;
import H1.c_2;
import J.h1_2;
import v1.E;

public final class StyleLambda implements c_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ h1_2 $pressScale$delegate;

    public StyleLambda(h1_2 readOnlyState, int i) {
        this.$r8$classId = i;
        this.$pressScale$delegate = readOnlyState;
    }

    @Override
    public final Object invoke(Object p0) {
        // The stored state's type must match the id: ids 0 to 2 expect a Number and any other id
        // expects a B_2. A mismatch fails with a ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                m0_2 layerScope = (m0_2) p0;
                layerScope.b(((Number) this.$pressScale$delegate.getValue()).floatValue());
                return E.a;
            case 1:
                m0_2 layerScope2 = (m0_2) p0;
                layerScope2.g(((Number) this.$pressScale$delegate.getValue()).floatValue());
                // getValue is read again here instead of reusing the first read, so both calls see
                // the state as it is at each read.
                layerScope2.h(((Number) this.$pressScale$delegate.getValue()).floatValue());
                return E.a;
            case 2:
                m0_2 layerScope3 = (m0_2) p0;
                layerScope3.g(((Number) this.$pressScale$delegate.getValue()).floatValue());
                layerScope3.h(((Number) this.$pressScale$delegate.getValue()).floatValue());
                return E.a;
            default:
                f_2 painterOps = (f_2) p0;
                // p0 must be an f_2 here, not an m_2; the B_2 color's a field is passed together
                // with fixed arguments.
                f_2.J(0.0f, 126, ((B_2) this.$pressScale$delegate.getValue()).a, 0L, painterOps);
                return E.a;
        }
    }
}
