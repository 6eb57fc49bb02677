/*
 * Defers either ChipKt.StatusIcon (kind 0) or DateRangeFilter.showDateRange (kind 1) until invoke
 * supplies a composer. Fields are shared between the two forms under the first form's names, so
 * their meaning depends on kind.
 */
package app.ui;

import java.util.List;

public final class PhosphorIconLambda implements H1.e_2 {
    public final int kind; // 0=StatusIcon, 1=showDateRange
    public final Object name;
    public final V.q_2 modifier;
    public final Object content;
    public final Object text;
    /**
     * Typed v1.f_2 so that it can hold both an H1.a_2 and an H1.c_2; invoke casts it back to the
     * type its kind stored.
     */
    public final v1.f_2 vectorFactory;
    public final int changedFlags;

    public PhosphorIconLambda(String name, V.q_2 modifier, StatusKind nl,
                        String content, H1.a_2 vectorFactory,
                        int changedFlags) {
        this.kind = 0;
        this.name = name;
        this.modifier = modifier;
        // In this form text holds the StatusKind nl, and content holds the content string.
        this.text = nl;
        this.content = content;
        this.vectorFactory = vectorFactory;
        this.changedFlags = changedFlags;
    }

    public PhosphorIconLambda(Object remoteImageUrl, List appNames,
                        H1.c_2 dateAction,
                        V.q_2 cancelAction, H1.c_2 remoteImageUrlAction,
                        int changedFlags) {
        // In this form name holds remoteImageUrl, content holds appNames, text holds dateAction,
        // modifier holds cancelAction and vectorFactory holds remoteImageUrlAction.
        this.kind = 1;
        this.name = remoteImageUrl;
        this.content = appNames;
        this.text = dateAction;
        this.modifier = cancelAction;
        this.vectorFactory = remoteImageUrlAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                ((Integer) flags).intValue();
                ChipKt.StatusIcon((String) name, modifier, (StatusKind) text,
                        (String) content,
                        (H1.a_2) vectorFactory,
                        (J.m_2) composer,
                        J.d_2.T(changedFlags | 1));
                return v1.E.a;
            }
            default: {
                ((Integer) flags).intValue();
                DateRangeFilter.showDateRange(name, (List) content,
                        (H1.c_2) text, modifier, (H1.c_2) vectorFactory,
                        (J.m_2) composer,
                        J.d_2.T(changedFlags | 1));
                return v1.E.a;
            }
        }
    }
}
