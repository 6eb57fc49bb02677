/*
 * Sets the stored description as the content description of the semantics target it receives, then
 * returns the unit value.
 */
package app.ui;

public final class ContentDescriptionLambda implements callbacks.ClickCallback {
    public final int kind;
    public final String description;

    public ContentDescriptionLambda(String description, int kind) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        semantics.SemanticsTarget target = (semantics.SemanticsTarget) obj;
        // Both branches do the same thing, so no value of kind changes the result.
        switch (kind) {
            case 0:
                semantics.SemanticsProps.setContentDescription(target, this.description);
                return base.UnitValue.INSTANCE;
            default:
                semantics.SemanticsProps.setContentDescription(target, this.description);
                return base.UnitValue.INSTANCE;
        }
    }
}
