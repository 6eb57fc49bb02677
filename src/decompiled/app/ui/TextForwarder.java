/*
 * Stores the arguments of one ChipKt.showListItem call and replays that call when invoked with a
 * J.m_2 and an Integer; the Integer is unboxed but never used. Before each replay, changedFlags
 * has bit 0 ORed in and is passed through J.d_2.T. defaultFlags is passed on unchanged as the
 * final argument. All the other values go out exactly as they were given to the constructor.
 */
package app.ui;

public final class TextForwarder implements H1.e_2 {
    public final H1.a_2 onClick;
    public final String text;
    public final V.q_2 modifier;
    public final boolean enabled;
    public final long containerColor;
    public final boolean checked;
    public final String testTag;
    public final H1.e_2 icon;
    /**
     * Passed in the ninth position, directly before the J.m_2 and the two flag words.
     */
    public final i0.g_2 textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    public TextForwarder(H1.a_2 onClick,
                         String text,
                         V.q_2 modifier,
                         boolean enabled,
                         long containerColor,
                         boolean checked,
                         String testTag,
                         H1.e_2 icon,
                         i0.g_2 textStyle,
                         int changedFlags,
                         int defaultFlags) {
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.checked = checked;
        this.testTag = testTag;
        this.icon = icon;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object compose,
                               Object changed) {
        J.m_2 c = (J.m_2) compose;
        Integer n = (Integer) changed;
        n.intValue();
        // For example, a stored 0x6 becomes 0x7 here; defaultFlags is not touched at all.
        int by = J.d_2.T(changedFlags | 1);

        i0.g_2 text2 = textStyle;
        int changed2 = defaultFlags;

        // The argument order matches the constructor, except that the J.m_2 and the transformed
        // flags come after textStyle.
        ChipKt.showListItem(onClick, text, modifier, enabled, containerColor, checked, testTag, icon, text2, c, by, changed2);

        return v1.E.a;
    }
}
