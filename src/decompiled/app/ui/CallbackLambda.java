/*
 * Takes an n_2 scope and registers one entry in it through m_2.v. The entry is a one-item list
 * built by f_2.x from a d_2 that pairs the stored string with a BooleanLambda around the stored
 * callback. The class id picks only which id that BooleanLambda gets: 0 for case 0, 1 for any
 * other value.
 */
package app.ui;

import A0.A_2;
import A0.d_2;
import A0.m_2;
import A0.n_2;
import A0.z_2;
import H1.a_2;
import H1.c_2;
import L1.i_2;
import b0.f_2;
import java.util.List;
import v1.E;

public final class CallbackLambda implements c_2 {
    public final /* synthetic */ String $backupTail;
    public final /* synthetic */ a_2 $onComplete;
    public final /* synthetic */ int $r8$classId;

    public CallbackLambda(String str, a_2 switchState, int i) {
        this.$r8$classId = i;
        this.$backupTail = str;
        this.$onComplete = switchState;
    }

    @Override
    public final Object invoke(Object p0) {
        E unit = E.a;
        String str = this.$backupTail;
        a_2 switchState = this.$onComplete;
        int i = this.$r8$classId;
        // p0 must be an n_2; any other argument fails this cast with a ClassCastException before
        // anything is registered.
        n_2 composeScope = (n_2) p0;
        switch (i) {
            case 0: {
                // When the registered action fires, the BooleanLambda runs $onComplete and reports
                // TRUE.
                List list = f_2.x(new d_2(str, new BooleanLambda(switchState, 0)));
                i_2[] properties = z_2.a;
                A_2 key = m_2.v;
                i_2 property = z_2.a[25];
                // The scope comes first and the list second, so the single d_2 entry is registered
                // against the given scope.
                key.a(composeScope, list);
                return unit;
            }
            default: {
                List list = f_2.x(new d_2(str, new BooleanLambda(switchState, 1)));
                i_2[] properties = z_2.a;
                A_2 key = m_2.v;
                i_2 property = z_2.a[25];
                key.a(composeScope, list);
                return unit;
            }
        }
    }
}
