/*
 * Pairs a receiver with one argument for one of eight zero-argument actions across the On This
 * Day, detail, search and timeline screens. Both values are stored as Object and cast in invoke()
 * to the types the chosen kind needs.
 */
package fun.harshit.keelrecall.ui;

import android.content.Context;

import H1.a_2;
import H1.c_2;

import fun.harshit.keelrecall.data.DetailInfo;
import fun.harshit.keelrecall.data.TItem;
import fun.harshit.keelrecall.data.YearStack;

// No-argument action binding a receiver and an argument; `kind` selects the action.
public final class ScreenActionLambda implements a_2 {
    public final int kind;
    /**
     * Its type depends on kind: OtdModel for 0 and 1, c_2 for 2 and 3, SearchModel for 4, and
     * DayModel for 5 and up.
     */
    public final Object receiver;
    public final Object argument;

    public ScreenActionLambda(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnThisDayScreenKt$OtdList$1$1$1.toggleAction((OtdModel) this.receiver, (String) this.argument);
            case 1:
                return OnThisDayScreenKt$YearGroup$2.openItemAction((OtdModel) this.receiver, (TItem) this.argument);
            // Kinds 2 and 3 take a c_2 callback as receiver rather than a model, so the callback
            // is what gets called with the stack or the detail.
            case 2:
                return OnThisDayScreenKt$YearGroup$2.openStackAction((c_2) this.receiver, (YearStack) this.argument);
            case 3:
                return RecallHomeKt$DetailBody$1$4.openDayAction((c_2) this.receiver, (DetailInfo) this.argument);
            case 4:
                return SearchScreenKt$resultItems$3$1$1.selectHit((SearchModel) this.receiver, (DetailInfo) this.argument);
            case 5:
                return TimelineScreenKt$TimelineScreen$3.openPickerAction((DayModel) this.receiver, (Context) this.argument);
            case 6:
                return TimelineScreenKt$dayRows$1$1.toggleAction((DayModel) this.receiver, (String) this.argument);
            // Kind 7 and any larger or negative kind open a timeline item, so argument must then
            // be a TItem.
            default:
                return TimelineScreenKt$dayRows$3$1$1.openItemAction((DayModel) this.receiver, (TItem) this.argument);
        }
    }
}
