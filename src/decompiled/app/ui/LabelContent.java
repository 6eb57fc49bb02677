/*
 * Renders one text label for a key. labelProvider turns the key into a string, and the theme
 * supplies the body style and a color chosen by dark.
 */
package app.ui;

public final class LabelContent implements H1.e_2 {
    public final H1.c_2 labelProvider;
    public final Object labelKey;
    public final boolean dark;

    public LabelContent(H1.c_2 labelProvider, Object labelKey, boolean dark) {
        this.labelProvider = labelProvider;
        this.labelKey = labelKey;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.m_2 composer = (J.m_2) obj;
        J.q_2 composerImpl;
        // When the low two bits of the second argument equal 2 and x() returns true, L() is called
        // and nothing is drawn. Any other value renders the label.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
            composerImpl.L();
        } else {
            String label = (String) this.labelProvider.invoke(this.labelKey);
            ThemeTypography typography = S3ChipTheme.getTheme().typography;
            // dark picks darkLabelColor, otherwise labelColor. Both are read from the theme on
            // every call.
            G.G1_2.b(label, null, this.dark ? S3ChipTheme.getTheme().darkLabelColor : S3ChipTheme.getTheme().labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.bodyStyle, composer, 0, 0, 65530);
        }
        return v1.E.a;
    }
}
