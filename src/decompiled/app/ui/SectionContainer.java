/*
 * Captures the arguments of one SectionHost.displaySection call and replays that call when invoked
 * with a J.m_2 and an Integer; the Integer is unboxed but unused. SectionHost.displaySection
 * builds one of these from its own arguments and its original n.
 */
package app.ui;

public final class SectionContainer implements H1.e_2 {
    public final V.q_2 modifier;
    public final float padding;
    public final H1.e_2 content;
    public final int changedFlags;

    public SectionContainer(V.q_2 modifier,
                            float padding,
                            H1.e_2 content,
                            int changedFlags) {
        this.modifier = modifier;
        this.padding = padding;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object compose,
                               Object changed) {
        J.m_2 c = (J.m_2) compose;
        Integer n = (Integer) changed;
        n.intValue();
        // For example, a stored 0x36 becomes 0x37 before it reaches J.d_2.T.
        int by = J.d_2.T(changedFlags | 1);

        V.q_2 modifier2 = modifier;
        float padding1 = padding;
        H1.e_2 content2 = content;
        SectionHost.displaySection(modifier2, padding1, content2, c, by);

        return v1.E.a;
    }
}
