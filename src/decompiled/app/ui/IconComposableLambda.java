/*
 * Holds every argument of one ChipKt.TextRow call and makes that call again each time invoke runs,
 * with the composer it is given.
 */
package app.ui;

public final class IconComposableLambda implements H1.e_2 {
    public final String name;
    public final H1.a_2 vectorFactory;
    public final V.q_2 modifier;
    /**
     * filled and mirrored are passed straight to TextRow; this class never reads them itself.
     */
    public final boolean filled;
    public final boolean mirrored;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public IconComposableLambda(String name, H1.a_2 vectorFactory,
                          V.q_2 modifier, boolean filled, boolean mirrored,
                          long color, int changedFlags, int defaultFlags) {
        this.name = name;
        this.vectorFactory = vectorFactory;
        this.modifier = modifier;
        this.filled = filled;
        this.mirrored = mirrored;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // changedFlags goes on with its lowest bit set through J.d_2.T, while defaultFlags is
        // passed unchanged.
        ChipKt.TextRow(name, vectorFactory,
                modifier, filled, mirrored, color,
                (J.m_2) composer,
                J.d_2.T(changedFlags | 1),
                defaultFlags);
        return v1.E.a;
    }
}
