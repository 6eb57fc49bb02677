/*
 * Renders ChipKt.Switch with the stored checked and enabled flags, unless the composer reports
 * that it can skip this group.
 */
package app.ui;

public final class ContentLambda implements callbacks.RowStyle {
    public final boolean checked;
    public final boolean enabled;

    public ContentLambda(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        // Skipping is considered only when the low two bits of the second argument equal 2; for
        // example, 6 qualifies and 7 does not.
        if ((((Number) obj2).intValue() & 3) == 2) {
            runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return base.UnitValue.INSTANCE;
            }
        }
        ChipKt.Switch(this.checked, null, this.enabled, composer, 48);
        return base.UnitValue.INSTANCE;
    }
}
