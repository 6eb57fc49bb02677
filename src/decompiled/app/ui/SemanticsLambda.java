/*
 * Acts as a semantics or drawing callback whose meaning of enabled and value depends on kind.
 * Kinds 0 and 2 are identical: they mark the target selected and set a content description. Kind 1
 * sets a label, and any other kind draws a full-width divider line.
 */
package app.ui;

public final class SemanticsLambda implements callbacks.ClickCallback {
    public final int kind;
    public final boolean enabled;
    /**
     * A String for kinds 0 to 2, and a ColorValue or null for the drawing kind; a non-null value
     * of the wrong type throws on cast.
     */
    public final Object value;

    public SemanticsLambda(int kind, Object value, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        base.UnitValue unitValue = base.UnitValue.INSTANCE;
        Object value = this.value;
        boolean enabled = this.enabled;
        switch (this.kind) {
            case 0:
                semantics.SemanticsTarget target = (semantics.SemanticsTarget) obj;
                // Selected is set to enabled whether it is true or false; a null description
                // leaves the description unset.
                semantics.SemanticsProps.setSelected(target, enabled);
                String description = (String) value;
                if (description != null) {
                    semantics.SemanticsProps.setContentDescription(target, description);
                }
                return unitValue;
            case 1:
                semantics.SemanticsTarget labelTarget = (semantics.SemanticsTarget) obj;
                // Nothing is added unless enabled is true and the label is non-null.
                if (enabled) {
                    String label = (String) value;
                    if (label != null) {
                        labelTarget.put(semantics.SemanticsKeys.LABEL, label);
                    }
                }
                return unitValue;
            case 2:
                semantics.SemanticsTarget selectedTarget = (semantics.SemanticsTarget) obj;
                semantics.SemanticsProps.setSelected(selectedTarget, enabled);
                String selectedDescription = (String) value;
                if (selectedDescription != null) {
                    semantics.SemanticsProps.setContentDescription(selectedTarget, selectedDescription);
                }
                return unitValue;
            default:
                drawing.PaintScope scope = (drawing.PaintScope) obj;
                // The stroke is never thinner than one pixel.
                float strokeWidth = Math.max(1.0f, scope.toPixels((float) 0.5d));
                // the line sits at the bottom edge when enabled, else at the top
                float lineY = enabled ? geometry.Sizes.height(scope.getSize()) - (strokeWidth / 2.0f) : strokeWidth / 2.0f;
                colors.ColorValue colorValue = (colors.ColorValue) value;
                // A null colour falls back to the theme's divider colour, and the line spans x
                // from 0 to the full width.
                drawing.PaintScope.drawSegment(scope, colorValue != null ? colorValue.value : Theme.current().dividerColor, geometry.Geometry.offset(0.0f, lineY), geometry.Geometry.offset(geometry.Sizes.width(scope.getSize()), lineY), strokeWidth);
                return unitValue;
        }
    }
}
