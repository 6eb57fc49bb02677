/*
 * Defers one of two ChipKt calls, AdaptiveLayout or ErrorState, until invoke supplies a composer.
 * The constructor used sets kind and decides what the shared payload, extra and vectorFactory
 * fields hold, and invoke casts them back on that basis.
 */
package app.ui;

import java.util.Set;

public final class IconWrapperLambda implements H1.e_2 {
    public final int kind; // 0=AdaptiveLayout, 1=ErrorState
    public final H1.a_2 vectorFactory;
    public final V.q_2 modifier;
    public final Object payload;  // Set or String (errorMsg)
    public final Object extra;     // R.a_2 or String (actionLabel)
    public final int changedFlags;

    public IconWrapperLambda(H1.a_2 vectorFactory, V.q_2 modifier,
                       Set essentialNames,
                       R.a_2 content, int changedFlags) {
        this.kind = 0;
        this.vectorFactory = vectorFactory;
        this.modifier = modifier;
        this.payload = essentialNames;
        this.extra = content;
        this.changedFlags = changedFlags;
    }

    public IconWrapperLambda(String errorMsg, V.q_2 modifier,
                       H1.a_2 actionFactory, String actionLabel, int changedFlags) {
        this.kind = 1;
        this.payload = errorMsg;
        this.modifier = modifier;
        // In this form vectorFactory carries the error action, which is passed to ErrorState
        // third.
        this.vectorFactory = actionFactory;
        this.extra = actionLabel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // kind is only ever 0 or 1, set by the constructors, so the default branch is the
        // ErrorState form and its casts match the stored types.
        switch (kind) {
            case 0: {
                ((Integer) flags).intValue();
                ChipKt.AdaptiveLayout(vectorFactory, modifier,
                        (Set) payload, (R.a_2) extra,
                        (J.m_2) composer,
                        J.d_2.T(changedFlags | 1));
                return v1.E.a;
            }
            default: {
                ((Integer) flags).intValue();
                ChipKt.ErrorState((String) payload, modifier,
                        vectorFactory, (String) extra,
                        (J.m_2) composer,
                        J.d_2.T(changedFlags | 1));
                return v1.E.a;
            }
        }
    }
}
