/*
 * Binds two values to a callback that receives a string key, and either closes and reopens the
 * master-detail view or opens a day tab.
 */
package fun.harshit.keelrecall.ui;

import H1.a_2;
import H1.c_2;

import J.g0_2;

// Callback taking a string key; `kind` selects the action.
public final class StringKeyLambda implements c_2 {
    public final int kind;
    public final Object model;
    public final Object extra;

    public StringKeyLambda(Object model, int kind, Object extra) {
        this.kind = kind;
        this.model = model;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return RecallHomeKt$MasterDetail$2.invoke$closeAndOpen((a_2) this.model, (c_2) this.extra, (String) p0);
            // This branch expects a DayModel and a g0_2. Kind 0 instead expects an a_2 and a c_2,
            // so the constructor arguments must match the kind.
            default:
                return RecallHomeKt.openDayTab((DayModel) this.model, (g0_2) this.extra, (String) p0);
        }
    }
}
