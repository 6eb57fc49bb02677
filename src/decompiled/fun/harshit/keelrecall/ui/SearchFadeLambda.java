/*
 * Serves as a one-argument callback for two unrelated jobs. Kind 0 builds the search result items
 * into a list scope. Kind 1 adjusts a graphics layer from two n0_2 values and a distance, which
 * gives a scroll-linked offset and fade.
 */
package fun.harshit.keelrecall.ui;

import H1.c_2;

import J.n0_2;

import J1.a_2;

import c0.m0_2;

import fun.harshit.keelrecall.data.SearchResult;

import s.r_2;

import v1.E;

// One-argument lambda; `kind` selects the search items builder or the scroll fade of a layer.
public final class SearchFadeLambda implements c_2 {
    public final int kind;
    public final Object first;
    public final float fraction;
    public final Object second;

    /**
     * Kind 0 keeps the search model and result; fraction is passed through to buildSearchItems
     * unchanged.
     */
    public SearchFadeLambda(SearchModel first, SearchResult second, float fraction) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fraction = fraction;
    }

    /**
     * Kind 1 keeps the scroll value in first and the limit value in second, and fraction is the
     * fade distance.
     */
    public SearchFadeLambda(n0_2 first, float fraction, n0_2 second) {
        this.kind = 1;
        this.first = first;
        this.fraction = fraction;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return SearchScreenKt.buildSearchItems((SearchModel) this.first, (SearchResult) this.second, this.fraction, (r_2) p0);
            default:
                m0_2 layer = (m0_2) p0;
                n0_2 scroll = (n0_2) this.first;
                float offset = scroll.h();
                float limit = ((n0_2) this.second).h();
                float distance = this.fraction;
                // The layer receives the negated result of a_2.u over the current scroll and the
                // sum of limit and distance.
                layer.q(-a_2.u(offset, limit + distance));
                // The scroll is read again after the layer update. If distance is 0 or below, the
                // ratio is taken as 1, so there is no division by zero and the value before the
                // outer bound is 1 − 1.4 = −0.4. With distance 100 and scroll 50, the ratio 0.5
                // gives 1 − 0.7 = 0.3.
                float current = scroll.h();
                // Fades out 1.4 times faster than the scroll progress over `distance`.
                layer.b(a_2.w(1.0F - (distance <= 0.0F ? 1.0F : a_2.w(current / distance, 0.0F, 1.0F)) * 1.4F, 0.0F, 1.0F));
                return E.a;
        }
    }
}
