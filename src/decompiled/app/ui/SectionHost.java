/*
 * displaySection gets or creates three objects through the G()/a0() calls on J.q_2: a G.Z0_2 hub,
 * a J.z_2 holding a coroutine context, and a RequestLauncher built from both. It then passes
 * localHandler.a(launcher), together with an R.g_2.c wrapper around a PaddedContentLayout of the
 * modifier, content, hub and padding, to J.d_2.a. Whichever branch runs, it finally gives the
 * object returned by r() a SectionContainer with the same arguments and the original n.
 */
package app.ui;

public abstract class SectionHost {
    public static final J.i1_2 localHandler;

    static {
        // Created once at class load as the default given to the J.i1_2 constructor.
        ResourceProvider defaultFactory = new ResourceProvider(18);
        localHandler = new J.i1_2(defaultFactory);
    }

    public static final void displaySection(V.q_2 modifier, float padding, H1.e_2 content, J.m_2 composer, final int n) {
        V.q_2 modifier2;
        float padding2;
        J.m_2 $composer = composer;
        int $dirty = n;
        J.q_2 composerImpl = (J.q_2) $composer;
        composerImpl.S(-763823595);
        // 0x36 is ORed in unconditionally, so only the 0x180 bits can vary, through h(content).
        // For example, n = 0 gives 0x136 when h returns true and 0xb6 when it returns false.
        int $changed = $dirty | 0x36;
        if (($dirty & 0x180) == 0) {
            $changed |= (composerImpl.h(content) ? 0x100 : 0x80);
        }
        // Both paths keep the passed modifier and padding.
        if (($changed & 0x93) == 0x92 && composerImpl.x()) {//skipping
            composerImpl.L();
            modifier2 = modifier;
            padding2 = padding;
        } else {
            modifier2 = modifier;
            padding2 = padding;

            composerImpl.R(1654284217);
            Object p0 = composerImpl.G();
            J.m_2.Companion.getClass();
            J.b0_2 policy = J.l_2.b;
            // A new hub is made only when G() returns the J.l_2.b marker; otherwise the stored hub
            // is reused, so the same hub outlives individual passes.
            if (p0 == policy) {
                p0 = new G.Z0_2();
                composerImpl.a0(p0);
            }
            G.Z0_2 sectionHub = (G.Z0_2) p0;
            composerImpl.p(false);
            Object p1 = composerImpl.G();
            if (p1 == policy) {
                V1.c_2 coroutineContext = J.d_2.x(composerImpl);
                J.z_2 $this$sectionHost_u24lambda_u244 = new J.z_2(coroutineContext);
                composerImpl.a0($this$sectionHost_u24lambda_u244);
                p1 = $this$sectionHost_u24lambda_u244;
            }
            V1.c_2 coroutineContext = ((J.z_2) p1).b;
            composerImpl.R(1654287115);
            boolean changed$iv3 = composerImpl.f(coroutineContext);
            p1 = composerImpl.G();
            // Unlike the hub and the J.z_2, the launcher is also rebuilt whenever
            // f(coroutineContext) reports true, so it is always built from the context read on
            // this pass.
            if (changed$iv3 || p1 == policy) {
                p1 = new RequestLauncher(sectionHub, coroutineContext);
                composerImpl.a0(p1);
            }

            RequestLauncher sectionHandler = (RequestLauncher) p1;
            composerImpl.p(false);
            J.d_2.a(localHandler.a(sectionHandler), R.g_2.c(531152213, new PaddedContentLayout(modifier2, content, sectionHub, padding2), composerImpl), composerImpl, 0x38);
        }
        // Lets the runtime re-invoke this section on recomposition
        J.E0_2 $composer$this$iv = composerImpl.r();
        // When r() returns null, no SectionContainer is created or attached.
        if ($composer$this$iv != null) {
            // Takes the caller's original n, not $changed, so the 0x36 and content bits added
            // above are not baked into the replay.
            $composer$this$iv.d = new SectionContainer(modifier2, padding2, content, n);
        }
    }
}
