/*
 * Measure policy for a single child. It asks the child for a width when space is unbounded, picks
 * a target width from that and the incoming constraints, measures the child, and places it in a
 * layout whose width is derived from the constraints.
 */
package app.ui;

import H1.f_2;
import J1.a_2;
import O0.b_2;
import r0.K_2;
import r0.N_2;
import r0.V_2;
import w1.y_2;

public final class MeasurePolicyLambda implements f_2 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        N_2 layoutScope = (N_2) p0;
        K_2 measureContext = (K_2) p1;
        b_2 constraints = (b_2) p2;

        // Integer.MAX_VALUE is passed as the bound, so the child reports its width without any
        // height limit.
        int intrinsicWidth = measureContext.a0(Integer.MAX_VALUE);
        // The intrinsic width is used as is unless b_2.d holds for the constraints; in that case
        // it is raised to at least b_2.h. For example, intrinsic 80 with b_2.h of 120 gives a
        // target of 120.
        int targetWidth = b_2.d(constraints.a) ? Math.max(intrinsicWidth, b_2.h(constraints.a)) : intrinsicWidth;
        // New constraints are built from the old ones with the target as one bound and min(b_2.j,
        // target) as the other, and the child is measured once against them.
        V_2 measure = measureContext.b(b_2.a(constraints.a, Math.min(b_2.j(constraints.a), targetWidth), targetWidth, 0, 0, 12));
        // The layout width is derived from the measured width, b_2.j, and the larger of b_2.j and
        // b_2.h. The height is taken straight from the measured child.
        int width = a_2.x(measure.b, b_2.j(constraints.a), Math.max(b_2.j(constraints.a), b_2.h(constraints.a)));
        int height = measure.c;
        // The placement block holds the measured child, and layoutScope.r uses it when it places
        // the child.
        kotlinx.serialization.descriptors.a_2 block = new kotlinx.serialization.descriptors.a_2(7, measure);
        return layoutScope.r(width, height, y_2.b, block);
    }
}
