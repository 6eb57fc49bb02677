/*
 * Builds the modifier for a button from the stored click and long-click actions, shape, border,
 * text, alpha and description. When MenuButtonUtils.isClarityTheme() is true, the whole job goes
 * to MenuButtonUtils.OptionsButton. Otherwise the code chains ShapeLambda, a StateLambda over
 * pressScale, l0.f_2.k with the shape, and a call into androidx.compose.foundation.a_2. It takes
 * the long-click route with an extra semantics block only when onLongClick is non-null. One q.k_2
 * interactionSource feeds both routes.
 */
package app.ui;

import android.view.View;

public final class OverflowButtonContent implements H1.f_2 {
    public final H1.a_2 onClick;
    public final boolean enabled;
    public final c0.q0 shape;
    public final A0.k_2 border;
    public final String text;
    public final float alpha;
    public final H1.a_2 onLongClick;
    public final String contentDescription;

    public OverflowButtonContent(H1.a_2 onClick, boolean enabled, c0.q0 shape, A0.k_2 border, String text, float alpha, H1.a_2 onLongClick, String contentDescription) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.border = border;
        this.text = text;
        this.alpha = alpha;
        this.onLongClick = onLongClick;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        V.q_2 modifier;
        V.q_2 modifier2 = (V.q_2) obj;
        J.m_2 composer = (J.m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        final J.q_2 composerImpl = (J.q_2) composer;
        // On every path, the number of p(false) calls before the return equals the number of R
        // calls; an edit that adds an R call needs a matching p(false) on the same path.
        composerImpl.R(292176254);
        composerImpl.R(-1148748768);
        Object cached = composerImpl.G();
        J.m_2.Companion.getClass();
        // A new q.k_2 is created and passed to a0 only when G() returns J.l_2.b; otherwise the
        // object that G() returned is used.
        if (cached == J.l_2.b) {
            cached = new q.k_2();
            composerImpl.a0(cached);
        }
        final q.k_2 interactionSource = (q.k_2) cached;
        composerImpl.p(false);
        composerImpl.R(-1148747257);
        if (MenuButtonUtils.isClarityTheme()) {
            final String str = this.text;
            final float f = this.alpha;
            // (intValue & 14) | 48 keeps the caller's bits of value 2, 4 and 8 and sets the bits
            // of value 16 and 32.
            modifier = MenuButtonUtils.OptionsButton(modifier2, interactionSource, this.onClick, this.enabled, this.shape, this.border, str, f, this.onLongClick, this.contentDescription, composerImpl, (intValue & 14) | 48);
            composerImpl.p(false);
            composerImpl.p(false);
        } else {
            composerImpl.p(false);
            // The target is alpha only when the state from b0.l_2.l holds true and the button is
            // enabled, and 1.0 otherwise; with alpha 0.9 that gives 0.9 or 1.0.
            final float f2 = ((Boolean) b0.l_2.l(interactionSource, composerImpl, 6).getValue()).booleanValue() && this.enabled ? this.alpha : 1.0f;
            m.A_2 animationSpecFactory = MotionSpecs.emphasizedEasing;
            final J.h1_2 pressScale = m.h_2.b(f2, MotionSpecs.defaultSpec(), "dsPress", composerImpl, 3072, 20);
            final View view = (View) composerImpl.k(u0.d0_2.f);
            final c0.q0 shape = this.shape;
            V.q_2 drawn = V.a_2.b(modifier2, new ShapeLambda(4, shape));
            composerImpl.R(-1148734785);
            boolean scaleChanged = composerImpl.f(pressScale);
            Object layerCached = composerImpl.G();
            // The StateLambda is rebuilt and passed to a0 when f(pressScale) is true or G()
            // returns J.l_2.b.
            if (scaleChanged || layerCached == J.l_2.b) {
                layerCached = new StateLambda(pressScale, 2);
                composerImpl.a0(layerCached);
            }
            H1.c_2 layerBlock = (H1.c_2) layerCached;
            composerImpl.p(false);
            V.q_2 layered = androidx.compose.ui.graphics.a_2.a(drawn, layerBlock);
            V.q_2 clipped = l0.f_2.k(layered, shape);
            final H1.a_2 longClick = this.onLongClick;
            // A null onLongClick leads to androidx.compose.foundation.a_2.b with text, border and
            // onClick; otherwise a_2.d also receives a description and a long-click action.
            if (longClick == null) {
                composerImpl.R(-1148731439);
                final n.W_2 indication = (n.W_2) composerImpl.k(androidx.compose.foundation.e_2.a);
                final A0.k_2 border = this.border;
                final H1.a_2 click = this.onClick;
                modifier = androidx.compose.foundation.a_2.b(clipped, interactionSource, indication, this.enabled, this.text, border, click);
                composerImpl.p(false);
            } else {
                composerImpl.R(-1250766824);
                String str2 = this.contentDescription;
                // A null contentDescription falls back to the fixed label "More options", which is
                // used both for a_2.d and for the semantics block.
                if (str2 == null) {
                    str2 = "More options";
                }
                final n.W_2 indication2 = (n.W_2) composerImpl.k(androidx.compose.foundation.e_2.a);
                composerImpl.R(-1148717509);
                // The non-short-circuit | makes both h(view) and f(longClick) run every time, and
                // either one being true rebuilds ViewCallbackLambda(view, longClick, 5).
                final boolean longClickChanged = composerImpl.h(view) | composerImpl.f(longClick);
                Object longClickCached = composerImpl.G();
                if (longClickChanged || longClickCached == J.l_2.b) {
                    longClickCached = new ViewCallbackLambda(view, longClick, 5);
                    composerImpl.a0(longClickCached);
                }
                H1.a_2 longClickAction = (H1.a_2) longClickCached;
                composerImpl.p(false);
                final A0.k_2 border2 = this.border;
                final String str4 = this.text;
                final boolean z = this.enabled;
                modifier = androidx.compose.foundation.a_2.d(clipped, interactionSource, indication2, z, str4, border2, str2, longClickAction, this.onClick, 128);
                composerImpl.R(-1148715068);
                boolean semanticsChanged = composerImpl.f(str2) | composerImpl.f(longClick);
                Object semanticsCached = composerImpl.G();
                if (semanticsChanged || semanticsCached == J.l_2.b) {
                    semanticsCached = new LabeledActionLambda(str2, longClick, 1);
                    composerImpl.a0(semanticsCached);
                }
                H1.c_2 semanticsBlock = (H1.c_2) semanticsCached;
                composerImpl.p(false);
                // The semantics block from LabeledActionLambda is added after the a_2.d modifier,
                // with false as its second argument.
                modifier = A0.p_2.a(modifier, false, semanticsBlock);
                composerImpl.p(false);
            }
            composerImpl.p(false);
        }
        return modifier;
    }
}
