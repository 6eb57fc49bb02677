/*
 * Takes four padding values, a corner size and an optional DpValue, and builds a fixed set of
 * corner shapes from them when the object is constructed. There is one rounded shape for each of
 * topPadding, endPadding, bottomPadding and cornerSize, a shape rounded only at the top, and an
 * outer shape. The outer shape comes from the DpValue, or is fully round when there is none. Every
 * field is final, so the shapes never change after construction.
 */
package app.ui;

import shapes.CornerShape;
import shapes.CornerShapes;
import shapes.FixedCornerSize;
import shapes.PercentCornerSize;
import unit.DpValue;

public final class CornerSpec {
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final float cornerSize;
    public final float bottomPadding;
    public final CornerShape outerRadius;
    public final CornerShape innerRadius;

    public final CornerShape topRadius;

    public final CornerShape endRadius;

    public final CornerShape bottomRadius;

    public final CornerShape startRadius;

    public CornerSpec(float startPadding, float topPadding, float endPadding, float bottomPadding, float cornerSize, DpValue startProvider) {
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
        this.cornerSize = cornerSize;
        // Each of these wraps a single value with CornerShapes.rounded; startRadius takes
        // cornerSize.
        this.topRadius = CornerShapes.rounded(topPadding);
        this.endRadius = CornerShapes.rounded(endPadding);
        this.bottomRadius = CornerShapes.rounded(bottomPadding);
        this.startRadius = CornerShapes.rounded(cornerSize);
        // Rounded top corners, square bottom corners.
        CornerShape objref = new CornerShape(
            new FixedCornerSize(cornerSize),
            new FixedCornerSize(cornerSize),
            new FixedCornerSize(0),
            new FixedCornerSize(0)
        );
        // For a cornerSize of 12, the two top corners get a fixed 12 and the two bottom corners
        // get 0.
        this.innerRadius = objref;

        // A null startProvider gives four 50 percent corners, which makes a pill or circle shape.
        // Otherwise the provider's value is passed to CornerShapes.rounded.
        CornerShape objref1 = (startProvider != null) ?
                CornerShapes.rounded(startProvider.value) :
                new CornerShape(
                        new PercentCornerSize(50),
                        new PercentCornerSize(50),
                        new PercentCornerSize(50),
                        new PercentCornerSize(50)
                );
        this.outerRadius = objref1;
    }

}
