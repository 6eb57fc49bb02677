/*
 * Binds an OtdModel to one of six zero-argument actions, chosen by kind, so the action can be
 * passed where an a_2 is expected.
 */
package fun.harshit.keelrecall.ui;

import H1.a_2;

// No-argument action on an OtdModel; `kind` selects the action.
public final class OtdSupplier implements a_2 {
    public final int kind;
    public final OtdModel model;

    public OtdSupplier(OtdModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnThisDayScreenKt$OnThisDayScreen$3.openPickerAction(this.model);
            case 1:
                return OnThisDayScreenKt$OtdList$1$1$1.primaryAction(this.model);
            case 2:
                return OnThisDayScreenKt$OtdList$1$1$1.secondaryAction(this.model);
            case 3:
                return OnThisDayScreenKt$OtdList$1$1$3$1.rowAction(this.model);
            case 4:
                return OnThisDayScreenKt$OtdList$1$1$4.trailingAction(this.model);
            // Kind 5 and every other value outside 0 to 4 run the screen-level action.
            default:
                return OnThisDayScreenKt.screenAction(this.model);
        }
    }
}
