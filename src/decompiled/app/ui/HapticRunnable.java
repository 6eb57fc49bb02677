/*
 * Runs a stored action after optional haptic feedback on a view, with kind choosing the feedback
 * rule. Every branch invokes the action after its feedback step, whether or not feedback happened.
 */
package app.ui;

import android.view.View;

public final class HapticRunnable implements callbacks.SwitchState {
    /**
     * With 0 the branch delegates to ChipKt.performHaptic. Kinds 1 and 3 use feedback constant 6,
     * and kind 2 and the default use 0, each gated by ChipKt.isHapticEnabled. Kind 4 reads the
     * theme setting directly and uses constant 4.
     */
    public final int kind;
    public final View view;
    public final callbacks.SwitchState action;

    public HapticRunnable(View view, callbacks.SwitchState action, int kind) {
        this.kind = kind;
        this.view = view;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                View view = this.view;
                ChipKt.performHaptic(view);
                this.action.invoke();
                return base.UnitValue.INSTANCE;
            case 1:
                if (ChipKt.isHapticEnabled()) {
                    this.view.performHapticFeedback(6);
                }
                this.action.invoke();
                return base.UnitValue.INSTANCE;
            case 2:
                if (ChipKt.isHapticEnabled()) {
                    this.view.performHapticFeedback(0);
                }
                this.action.invoke();
                return base.UnitValue.INSTANCE;
            case 3:
                if (ChipKt.isHapticEnabled()) {
                    this.view.performHapticFeedback(6);
                }
                this.action.invoke();
                return base.UnitValue.INSTANCE;
            case 4:
                Object hapticsSetting;
                try {
                    // Any throwable from reading the theme is caught and replaced by the value
                    // from geometry.Geometry.failure, so a throw here never stops the action from
                    // running.
                    hapticsSetting = Theme.current().settings.hapticsEnabled;
                } catch (Throwable e) {
                    hapticsSetting = geometry.Geometry.failure(e);
                }
                // When the read succeeds, the stored Boolean decides; false skips the feedback but
                // still invokes the action.
                Boolean fallback = Boolean.TRUE;
                // a failed read counts as enabled
                if ((Boolean) (hapticsSetting instanceof base.Failure ? fallback : hapticsSetting)) {
                    this.view.performHapticFeedback(4);
                }
                this.action.invoke();
                return base.UnitValue.INSTANCE;
            default:
                if (ChipKt.isHapticEnabled()) {
                    this.view.performHapticFeedback(0);
                }
                this.action.invoke();
                return base.UnitValue.INSTANCE;
        }
    }
}
