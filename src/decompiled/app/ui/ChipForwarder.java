/*
 * Captures every argument of one ChipKt.Chip call so that the call can be replayed later through
 * invoke. invoke casts its two arguments to J.m_2 and Integer and passes the J.m_2 on together
 * with the stored values. The Integer is unboxed, but its value is not used, so the flag words
 * passed on come only from changedFlags and defaultFlags. Whichever mode is stored, invoke makes
 * the same Chip call with the same arguments.
 */
package app.ui;

public final class ChipForwarder implements H1.e_2 {
    public final String text;
    public final boolean checked;
    public final H1.a_2 onClick;
    public final V.q_2 modifier;
    public final String label;
    public final c0.B_2 color;
    public final boolean selected;
    public final String description;
    /**
     * Never passed on as given: bit 0 is ORed in, and the result goes through J.d_2.T on every
     * replay.
     */
    public final int changedFlags;
    /**
     * Handed to ChipKt.Chip unchanged as its last argument.
     */
    public final int defaultFlags;
    /**
     * Selects the switch case in invoke; 0 takes the first case and every other value takes the
     * default case.
     */
    public final int mode;

    public ChipForwarder(String text,
                         boolean checked,
                         H1.a_2 onClick,
                         V.q_2 modifier,
                         String label,
                         c0.B_2 color,
                         boolean selected,
                         String description,
                         int changedFlags,
                         int defaultFlags,
                         int mode) {
        this.mode = mode;
        this.text = text;
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.color = color;
        this.selected = selected;
        this.description = description;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object compose, Object changed) {
        switch (mode) {
            case 0: {
                J.m_2 c = (J.m_2) compose;
                Integer n = (Integer) changed;
                n.intValue();
                // For example, a stored 0 becomes 1 and a stored 4 becomes 5 before J.d_2.T sees
                // it; a value that already has bit 0 set is left as it is.
                int by = J.d_2.T(changedFlags | 1);

                String text2 = description;
                int changed2 = defaultFlags;

                ChipKt.Chip(text,
                        checked,
                        onClick,
                        modifier,
                        label,
                        color,
                        selected,
                        text2,
                        c,
                        by,
                        changed2);

                return v1.E.a;
            }
            default: {
                J.m_2 c = (J.m_2) compose;
                Integer n = (Integer) changed;
                n.intValue();
                int by = J.d_2.T(changedFlags | 1);

                String text2 = description;
                int changed2 = defaultFlags;

                ChipKt.Chip(text,
                        checked,
                        onClick,
                        modifier,
                        label,
                        color,
                        selected,
                        text2,
                        c,
                        by,
                        changed2);

                return v1.E.a;
            }
        }
    }

}
