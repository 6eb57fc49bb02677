/*
 * Builds the content of a list scope for two screens: kind 0 fills the On This Day list and kind 1
 * fills the timeline day list. Both get the list receiver as p0.
 */
package fun.harshit.keelrecall.ui;

import H1.c_2;

import java.util.List;

import s.r_2;

// List content lambda; `kind` selects the On This Day or the timeline list.
public final class ScreenHeaderLambda implements c_2 {
    public final int kind;
    public final Object model;
    /**
     * Holds a String for kind 0 and a List for kind 1. Likewise, callback holds a c_2 for kind 0
     * and a second List for kind 1.
     */
    public final Object text;
    public final Object callback;
    public final String title;
    public final float size;

    /**
     * Sets kind 1. The two lists go into the fields named text and callback, which the default
     * branch casts back to List.
     */
    public ScreenHeaderLambda(DayModel model, List text, List callback, String title, float size) {
        this.kind = 1;
        this.model = model;
        this.text = text;
        this.callback = callback;
        this.title = title;
        this.size = size;
    }

    /**
     * Sets kind 0. Its parameter order differs from the kind 1 constructor: the title comes second
     * and the callback last.
     */
    public ScreenHeaderLambda(OtdModel model, String title, String text, float size, c_2 callback) {
        this.kind = 0;
        this.model = model;
        this.title = title;
        this.text = text;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return OnThisDayScreenKt.populateOtdList((OtdModel) this.model, this.title, (String) this.text, this.size, (c_2) this.callback, (r_2) p0);
            default:
                return TimelineScreenKt.callDayListContent((DayModel) this.model, (List) this.text, (List) this.callback, this.title, this.size, (r_2) p0);
        }
    }
}
