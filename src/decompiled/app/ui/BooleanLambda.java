/*
 * Wraps another a_2 callback so that invoking it runs that callback and then returns Boolean.TRUE.
 */
package app.ui;

import H1.a_2;

public final class BooleanLambda implements a_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ a_2 $onClick;

    public BooleanLambda(a_2 switchState, int i) {
        this.$r8$classId = i;
        this.$onClick = switchState;
    }

    @Override
    public final Object invoke() {
        // Whichever class id was given at construction, the wrapped callback runs first and TRUE
        // is returned after it.
        switch (this.$r8$classId) {
            case 0:
                this.$onClick.invoke();
                return Boolean.TRUE;
            default:
                this.$onClick.invoke();
                return Boolean.TRUE;
        }
    }
}
