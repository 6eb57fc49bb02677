/*
 * Supplies one of two graphics-layer callbacks, chosen by kind, which each constructor sets. Kind
 * 0 computes an alpha from the float in a J.n0_2 and the threshold, then passes it to b. Kind 1
 * passes one value to both g and h, and a second value derived from the same progress to b. When
 * expanded is true, kind 0 passes 1 to b and kind 1 passes 1 to g and h.
 */
package app.ui;

public final class AnimatedAlpha implements H1.c_2 {
    public final int kind;
    public final J.h1_2 progress;
    public final float threshold;

    public AnimatedAlpha(boolean expanded, J.n0_2 state, float threshold) {
        this.kind = 0;
        this.expanded = expanded;
        this.progress = state;
        this.threshold = threshold;
    }

    public AnimatedAlpha(boolean expanded, float threshold, J.h1_2 state) {
        this.kind = 1;
        this.expanded = expanded;
        this.threshold = threshold;
        this.progress = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                c0.m0_2 setGraphicsLayer = (c0.m0_2) obj;
                boolean expanded = this.expanded;
                float alpha = 1.0f;
                if (!expanded) {
                    float time = ((J.n0_2) this.progress).h();
                    float threshold = this.threshold;
                    // A non-positive threshold skips the division and counts progress as complete,
                    // so it never divides by zero.
                    float f = threshold <= 0.0f ? 1.0f : J1.a_2.w(time / threshold, 0.0f, 1.0f);
                    // With f = 0.7, (0.7 - 0.4) / 0.6 = 0.5. With f = 1, the value is 1.
                    alpha = J1.a_2.w((f - 0.4f) / 0.6f, 0.0f, 1.0f);
                }
                setGraphicsLayer.b(alpha);
                return v1.E.a;
            }
            default: {
                c0.m0_2 graphicsLayer = (c0.m0_2) obj;
                boolean expanded = this.expanded;
                J.h1_2 progress = this.progress;
                float f = 1.0f - this.threshold;
                // With threshold 0.8, f is 0.2. Progress 1 then gives 0.8 and progress 0 gives 1.
                float alpha1 = expanded ? 1.0f : 1.0f - (((Number) progress.getValue()).floatValue() * f);
                graphicsLayer.g(alpha1);
                graphicsLayer.h(alpha1);
                // This ignores expanded: progress 1 passes 0.85 and progress 0 passes 1.
                graphicsLayer.b(1.0f - (((Number) progress.getValue()).floatValue() * 0.15f));
                return v1.E.a;
            }
        }
    }

    public final boolean expanded;
}
