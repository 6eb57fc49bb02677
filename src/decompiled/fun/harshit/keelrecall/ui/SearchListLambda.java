/*
 * Routes one incoming value to a search model or a tab holder: a query string, a Range, or an
 * Integer tab index, depending on kind.
 */
package fun.harshit.keelrecall.ui;

import H1.c_2;

import J.g0_2;

// One-argument callback; `kind` selects the search or tab action.
public final class SearchListLambda implements c_2 {
    public final int kind;
    public final Object model;

    public SearchListLambda(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return SearchScreenKt$SearchList$1$1$1.updateQuery((SearchModel) this.model, (String) p0);
            case 1:
                return SearchScreenKt$SearchList$1$1$2$1.selectRange((SearchModel) this.model, (Range) p0);
            // Any kind other than 0 or 1 treats model as a g0_2 and p0 as an Integer tab index. A
            // null p0 throws when it is unboxed.
            default:
                return RecallHomeKt.setTab((g0_2) this.model, ((Integer) p0).intValue());
        }
    }
}
