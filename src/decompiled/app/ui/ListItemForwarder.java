/*
 * Stores every argument of one ChipKt.recallCard call and replays that call when invoked as a
 * two-argument H1.e_2. The first argument is cast to J.m_2 and passed through. The second argument
 * is unboxed as an Integer, but its value is otherwise unused. recallCard takes three trailing int
 * flag words, so three are kept. Each of them goes through J.d_2.T, and only the first has bit 0
 * ORed in beforehand. Nothing is computed beyond this, so the result depends entirely on the
 * values given to the constructor.
 */
package app.ui;

public final class ListItemForwarder implements H1.e_2 {
    public final String title;
    public final H1.c_2 onItemClick;
    public final V.q_2 modifier;
    public final String overlineText;
    public final String supportingText;
    public final String trailingText;
    public final H1.e_2 leadingContent;
    public final H1.e_2 trailingContent;
    public final boolean enabled;
    public final int style;
    public final int shape;
    public final x.a0_2 colors;
    public final x.Y_2 elevation;
    public final I0.S_2 indicator;
    public final boolean selected;
    public final boolean checked;
    public final boolean focused;
    public final String testTag;
    public final boolean hasIcon;
    public final boolean hasAction;
    public final boolean clickable;
    public final c0.q0 brush;
    /**
     * The only flag word that gets bit 0 set before J.d_2.T.
     */
    public final int changedFlags;
    /**
     * Goes to J.d_2.T as stored, and so does changedFlags3; their low bit is never forced.
     */
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Takes the card values in the same order that recallCard receives them, then the three flag
     * words.
     */
    public ListItemForwarder(String title,
                             H1.c_2 onItemClick,
                             V.q_2 modifier,
                             String overlineText,
                             String supportingText,
                             String trailingText,
                             H1.e_2 leadingContent,
                             H1.e_2 trailingContent,
                             boolean enabled,
                             int style,
                             int shape,
                             x.a0_2 colors,
                             x.Y_2 elevation,
                             I0.S_2 indicator,
                             boolean selected,
                             boolean checked,
                             boolean focused,
                             String testTag,
                             boolean hasIcon,
                             boolean hasAction,
                             boolean clickable,
                             c0.q0 brush,
                             int changedFlags,
                             int changedFlags2,
                             int changedFlags3) {
        this.title = title;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.overlineText = overlineText;
        this.supportingText = supportingText;
        this.trailingText = trailingText;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.style = style;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.indicator = indicator;
        this.selected = selected;
        this.checked = checked;
        this.focused = focused;
        this.testTag = testTag;
        this.hasIcon = hasIcon;
        this.hasAction = hasAction;
        this.clickable = clickable;
        this.brush = brush;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object compose,
                               Object changed) {
        J.m_2 c = (J.m_2) compose;
        Integer n = (Integer) changed;
        n.intValue();
        // For example, a stored 0x30 becomes 0x31 here, while a changedFlags2 of 0x30 stays 0x30
        // below.
        int by = J.d_2.T(changedFlags | 1);
        int by2 = J.d_2.T(changedFlags2);
        int by3 = J.d_2.T(changedFlags3);

        String title2 = title;
        H1.c_2 onItemClick2 = onItemClick;
        V.q_2 modifier2 = modifier;
        String overlineText2 = overlineText;
        String supportingText2 = supportingText;
        String trailingText2 = trailingText;
        H1.e_2 leadingContent2 = leadingContent;
        H1.e_2 trailingContent2 = trailingContent;
        boolean enabled2 = enabled;
        int style2 = style;
        int shape2 = shape;
        x.a0_2 colors2 = colors;
        x.Y_2 elevation2 = elevation;
        I0.S_2 indicator2 = indicator;
        boolean selected2 = selected;
        boolean checked2 = checked;
        boolean focused2 = focused;
        // From here on, the local names differ from the fields they copy: testTag, hasIcon,
        // hasAction, clickable and brush land in label2, description2, value2, isActive2 and
        // contentPadding2. The call matches arguments by position, not by name.
        String label2 = testTag;
        boolean description2 = hasIcon;
        boolean value2 = hasAction;
        boolean isActive2 = clickable;
        c0.q0 contentPadding2 = brush;

        // First come twenty-two captured values, then the J.m_2, then the three flag words.
        // Swapping any two positions changes which parameter receives which value without any
        // compile error wherever the types coincide, for example among the five Strings or the
        // many booleans.
        ChipKt.recallCard(title2,
                onItemClick2,
                modifier2,
                overlineText2,
                supportingText2,
                trailingText2,
                leadingContent2,
                trailingContent2,
                enabled2,
                style2,
                shape2,
                colors2,
                elevation2,
                indicator2,
                selected2,
                checked2,
                focused2,
                label2,
                description2,
                value2,
                isActive2,
                contentPadding2,
                c,
                by,
                by2,
                by3);

        return v1.E.a;
    }
}
