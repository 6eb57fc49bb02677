/*
 * A one-argument H1.c_2 with two behaviours, chosen by the constructor that was used. The
 * float-first constructor sets mode 0 and keeps an n.B0_2; when invoked, it paints a gradient
 * strip strokeWidth wide at the x = 0 edge when section.c() is true, and a mirrored strip at the
 * far edge when section.a() is true. The state-first constructor sets mode 1 and keeps an m.d_2;
 * when invoked, it reads the current number from that m.d_2 and sets two values on the c0.m0_2
 * argument.
 */
package app.ui;

public final class IndicatorDrawer implements H1.c_2 {
    public final int mode;
    public final float strokeWidth;
    /**
     * Declared as Object because it holds an n.B0_2 in mode 0 and an m.d_2 in mode 1; invoke casts
     * it according to mode, so pairing the wrong constructor with a mode would fail the cast.
     */
    public final Object state;

    public IndicatorDrawer(float strokeWidth, n.B0_2 state) {
        this.mode = 0;
        this.strokeWidth = strokeWidth;
        this.state = state;
    }

    public IndicatorDrawer(m.d_2 state, float strokeWidth) {
        this.mode = 1;
        this.state = state;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0: {
                app.intrinsics.I_2 $this$drawWithCache = (app.intrinsics.I_2) (e0.c_2) p0;
                $this$drawWithCache.b();
                // The result of P is used both as the strip size along x and as the span of each
                // gradient.
                float width = $this$drawWithCache.P(this.strokeWidth);
                e0.f_2 size = $this$drawWithCache.b;
                n.B0_2 section = (n.B0_2) this.state;
                // Fade at the leading edge
                if (section.c()) {
                    c0.B_2.Companion.getClass();
                    // The two colours are listed in the opposite order from the far-edge strip,
                    // and the gradient runs from 0 to width, so it covers exactly this strip.
                    c0.U_2 brush = c0.s_2.a(c0.t_2.Companion,
                            w1.q_2.Q(new c0.B_2[]{new c0.B_2(c0.B_2.f), new c0.B_2(c0.B_2.b)}),
                            0.0f,
                            width);
                    long offset = b0.f_2.f(width, b0.n_2.b(size.d()));
                    long topLeft = 0L;
                    e0.f_2.g0($this$drawWithCache, brush, topLeft, offset, 0.0f, null, 0x6, 0x3a);
                }
                // Fade at the trailing edge
                if (section.a()) {
                    c0.B_2.Companion.getClass();
                    c0.U_2 brush = c0.s_2.a(c0.t_2.Companion,
                            w1.q_2.Q(new c0.B_2[]{new c0.B_2(c0.B_2.b), new c0.B_2(c0.B_2.f)}),
                            b0.n_2.d(size.d()) - width,
                            b0.n_2.d(size.d()));
                    long topLeft = b0.f_2.e(b0.n_2.d(size.d()) - width, 0.0f);
                    long offset = b0.f_2.f(width, b0.n_2.b(size.d()));
                    e0.f_2.g0($this$drawWithCache, brush, topLeft, offset, 0.0f, null, 0x6, 0x38);
                }
                return v1.E.a;
            }
            default: {
                c0.m0_2 $this$graphicsLayer = (c0.m0_2) p0;
                float f = ((Number) ((m.d_2) this.state).d()).floatValue();
                $this$graphicsLayer.b(J1.a_2.w(f, 0.0f, 1.0f));
                // In this mode strokeWidth acts as a multiplier: the value passed to q is f2 times
                // strokeWidth, not a fixed width.
                float f2 = 1.0f - J1.a_2.u(f, 1.0f);
                $this$graphicsLayer.q(f2 * this.strokeWidth);
                return v1.E.a;
            }
        }
    }
}
