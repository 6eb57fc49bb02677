/*
 * A three-argument H1.f_2 that takes a V.q_2 receiver and a J.m_2. It works out whether
 * interactionSource is held and hands a 0 or 1 target to m.h_2.b with slowSpringSpec and the label
 * "ds-cl-press". It then wraps the receiver through a_2.a with a PressClickCallback built from the
 * skip flag, radius and the J.h1_2 that m.h_2.b returned. A new callback is made only when g, c or
 * f reports true, or when G() returns the J.l_2.b marker; otherwise the object from G() is reused.
 */
package app.ui;

public final class PressHighlight implements H1.f_2 {
    public final q.k_2 interactionSource;
    public final boolean enabled;
    public final float radius;

    public PressHighlight(q.k_2 interactionSource, boolean enabled, float radius) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        V.q_2 $this$composed_u24default = (V.q_2) p0;
        J.m_2 $composer = (J.m_2) p1;
        ((Number) p2).intValue();
        J.q_2 composerImpl = (J.q_2) $composer;
        composerImpl.R(424463256);
        // isHeld is false whenever enabled is false, whatever the interaction source reports.
        boolean isHeld = ((Boolean) b0.l_2.l(this.interactionSource, $composer, 0).getValue()).booleanValue() && this.enabled;
        m.A_2 easing = MotionSpecs.standardEasing;
        // The target is 1 while isHeld is true and 0 otherwise.
        J.h1_2 press = m.h_2.b(!isHeld ? 0.0f : 1.0f, MotionTokens.slowSpringSpec(), "ds-cl-press", $composer, 3072, 20);
        boolean excluded = MotionSpecs.shouldSkipAnimations();
        composerImpl.R(1557783639);
        // The bitwise | is used instead of || so that g, c and f are each called on every pass
        // rather than stopping at the first true.
        boolean invalid$iv = composerImpl.g(excluded) | composerImpl.c(this.radius) | composerImpl.f(press);
        Object it$iv = composerImpl.G();
        J.m_2.Companion.getClass();
        if (invalid$iv || it$iv == J.l_2.b) {
            it$iv = new PressClickCallback(excluded, this.radius, press);
            composerImpl.a0(it$iv);
        }
        H1.c_2 paintModifier = (H1.c_2) it$iv;
        // There are two p(false) calls here, one for each of the two R calls made earlier in this
        // method.
        composerImpl.p(false);
        V.q_2 $this$compose$this$iv = androidx.compose.ui.graphics.a_2.a($this$composed_u24default, paintModifier);
        composerImpl.p(false);
        return $this$compose$this$iv;
    }
}
