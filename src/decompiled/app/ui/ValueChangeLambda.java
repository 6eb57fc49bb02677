/*
 * Writes a Boolean into the stored mutable state from a toggle value, with kind choosing how the
 * value is converted.
 */
package app.ui;

public final class ValueChangeLambda implements callbacks.ClickCallback {
    public final int kind;
    public final runtime.MutableStateHolder state;

    public ValueChangeLambda(runtime.MutableStateHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        toggle.ToggleValue toggleValue = (toggle.ToggleValue) obj;
        switch (kind) {
            case 0:
                // Kind 0 stores whatever Boolean asBoolean returns.
                Boolean asBoolean = toggleValue.asBoolean();
                this.state.setValue(asBoolean);
                return base.UnitValue.INSTANCE;
            default:
                boolean on = true;
                int ordinal = toggleValue.ordinal();
                // Ordinals 0, 1 and 2 all map to true and 3 maps to false; any other ordinal
                // throws before the state is written.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        throw new errors.UnmatchedBranchException();
                    }
                    on = false;
                }
                Boolean onValue = Boolean.valueOf(on);
                this.state.setValue(onValue);
                return base.UnitValue.INSTANCE;
        }
    }
}
