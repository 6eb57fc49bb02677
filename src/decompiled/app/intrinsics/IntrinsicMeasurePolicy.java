/*
 * Works out the four intrinsic sizes by running the single abstract measure method with a wrapped
 * measurable and constraints packed from the given size. Width queries read f() from the result
 * and height queries read h(). Min and max differ only in the second integer given to the r0.p_2
 * wrapper, and width and height differ in its third.
 */
package app.intrinsics;

public interface IntrinsicMeasurePolicy extends ModifierNodeBase {
    default int minIntrinsicWidth(IntrinsicScope scope, r0.K_2 measurable, int size) {
        r0.p_2 wrapped = new r0.p_2(measurable, 1, 1, 2);
        // For width queries the size goes in the second argument of J1.a_2.b. For height queries
        // it goes in the first.
        long packed = J1.a_2.b(0, size, 7);
        return this.measure(new r0.u_2(scope, scope.getLayoutDirection()), wrapped, packed).f();
    }
    default int minIntrinsicHeight(IntrinsicScope scope, r0.K_2 measurable, int size) {
        r0.p_2 wrapped = new r0.p_2(measurable, 1, 2, 2);
        long packed = J1.a_2.b(size, 0, 13);
        return this.measure(new r0.u_2(scope, scope.getLayoutDirection()), wrapped, packed).h();
    }
    default int maxIntrinsicWidth(IntrinsicScope scope, r0.K_2 measurable, int size) {
        r0.p_2 wrapped = new r0.p_2(measurable, 2, 1, 2);
        long packed = J1.a_2.b(0, size, 7);
        return this.measure(new r0.u_2(scope, scope.getLayoutDirection()), wrapped, packed).f();
    }
    default int maxIntrinsicHeight(IntrinsicScope scope, r0.K_2 measurable, int size) {
        r0.p_2 wrapped = new r0.p_2(measurable, 2, 2, 2);
        long packed = J1.a_2.b(size, 0, 13);
        return this.measure(new r0.u_2(scope, scope.getLayoutDirection()), wrapped, packed).h();
    }
    /**
     * Each default method calls this one, so an implementer supplies only measure. Its scope
     * argument wraps the intrinsic scope together with that scope's layout direction.
     */
    r0.M_2 measure(r0.N_2 scope, r0.K_2 measurable, long constraints);
}
