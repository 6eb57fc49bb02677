/*
 * Holds shared motion and outline settings. There is an easing object built from four constants.
 * There is a J.A_2 created once from ValueSupplier(11) and J.b0_2.g. A modifier helper chooses
 * between a border and a J1.a_2.E0 call based on the current theme. Three animation spec factories
 * each return m.e_2.m() whenever ReducedMotion.isActive() is true. The factories check that flag
 * and build a new spec on every call, so a change in reduced motion takes effect on the next call,
 * not on specs already handed out.
 */
package app.ui;

import androidx.compose.foundation.BorderModifierNodeElement;
import fun.harshit.keelrecall.ValueSupplier;

public abstract class MotionTokens {
    public static final m.A_2 easeCurve = new m.A_2(0.25f, 0.1f, 0.25f, 1.0f);
    public static final J.A_2 animationSpec;

    static {
        // Created once when the class loads, so every user of animationSpec shares this single
        // instance.
        ValueSupplier factory = new ValueSupplier(11);
        J.b0_2 policy = J.b0_2.g;
        animationSpec = new J.A_2(factory, policy);
    }

    // Outlined themes draw a border, the others a soft shadow.
    public static final V.q_2 borderModifier(V.q_2 modifier, w.d_2 shape) {
        V.q_2 result;
        // The theme is fetched again for borderColor below; only the useBorders flag decides which
        // branch runs.
        if (ThemeParser.getTheme().useBorders) {
            float width = ElevationConstants.ElevationLow;
            long color = ThemeParser.getTheme().borderColor;
            c0.s0_2 brush = new c0.s0_2(color);
            result = modifier.k(new BorderModifierNodeElement(width, brush, shape));
        } else {
            c0.B_2.Companion.getClass();
            long color = c0.B_2.b;
            // Both derived colours come from the same base c0.B_2.b, with factors 0.1 and 0.14.
            // They are passed to E0 together with 8 and the caller's shape.
            result = J1.a_2.E0(modifier, 8, shape, false, c0.B_2.b(color, 0.1f), c0.B_2.b(color, 0.14f));
        }
        return result;
    }

    // With reduced motion every spec snaps to its target.
    public static final m.D tweenSpec() {
        m.A_2 easing = MotionSpecs.standardEasing;
        // The non-reduced tween uses this class's easeCurve with the arguments 200 and 0.
        return ReducedMotion.isActive() ? m.e_2.m() : m.e_2.o(200, 0, MotionTokens.easeCurve, 2);
    }

    public static final m.G_2 slowSpringSpec() {
        m.A_2 easing = MotionSpecs.standardEasing;
        return ReducedMotion.isActive() ? m.e_2.m() : m.e_2.n(1.0f, 1500.0f, null, 4);
    }

    /**
     * Differs from slowSpringSpec only in the two constants given to m.e_2.n: 0.85 and 440 here,
     * against 1.0 and 1500 there.
     */
    public static final m.G_2 springSpec() {
        m.A_2 easing = MotionSpecs.standardEasing;
        return ReducedMotion.isActive() ? m.e_2.m() : m.e_2.n(0.85f, 440.0f, null, 4);
    }
}
