/*
 * Paints either dividers or a dot, chosen by kind. The offset field holds the colour in both
 * modes, and state is a PointBuffers for kind 0 or a progress holder otherwise.
 */
package app.ui;

public final class IndicatorDrawAction implements callbacks.ClickCallback {
    public final int kind;
    public final Object state;
    public final long offset;

    public IndicatorDrawAction(int kind, long offset, Object state) {
        this.kind = kind;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        drawing.PaintScope scope = (drawing.PaintScope) obj;
        switch (kind) {
            case 0:
                PointBuffers indicatorPointBuffers = (PointBuffers) this.state;
                long color = this.offset;
                // reading the counter makes the drawing follow its changes
                indicatorPointBuffers.offset.getIntValue();
                float strokeWidth = Math.max(1.0f, scope.toPixels((float) 0.5d));
                boolean rtl = scope.getLayoutDirection() == units.Direction.Rtl;
                // Indexes yValues with the length of xValues, so both arrays must be at least that
                // long; IndicatorMeasurePolicy fills them from the same loop, so their lengths
                // match.
                int length = indicatorPointBuffers.xValues.length;
                int index = 0;
                while (index < length) {
                    float position = indicatorPointBuffers.xValues[index];
                    float thickness = indicatorPointBuffers.yValues[index];
                    // The y value insets the line on the leading side. Width 400 with inset 16
                    // gives a line from 16 to 400 left to right, and from 0 to 384 right to left.
                    float startX = rtl ? 0.0f : thickness;
                    float endX = geometry.Sizes.width(scope.getSize());
                    if (rtl) {
                        endX -= thickness;
                    }
                    // Centres the stroke on the position; 120 with a stroke of 1.5 gives 119.25.
                    float lineY = position - (strokeWidth / 2.0f);
                    drawing.PaintScope.drawSegment(scope, color, geometry.Geometry.offset(startX, lineY), geometry.Geometry.offset(endX, lineY), strokeWidth);
                    index++;
                }
                return base.UnitValue.INSTANCE;
            default:
                runtime.ValueHolder progressState = (runtime.ValueHolder) this.state;
                long dotColor = this.offset;
                if (progressState != null) {
                    float progress = ((Number) progressState.getValue()).floatValue();
                    // Progress 0.5 with effect strength 1 gives a halo alpha of 0.25 and a radius
                    // 2.1 times half the smaller side; a disabled effect gives alpha 0.
                    if (progress > 0.0f) {
                        long haloColor = colors.ColorValue.withAlpha(dotColor, util.Bounds.clamp(Theme.current().settings.effectEnabled ? Theme.current().settings.effectStrength : 0.0f, 0.0f, 1.0f) * ((1.0f - progress) * 0.5f));
                        drawing.PaintScope.drawDot(geometry.Sizes.minDimension(scope.getSize()) / 2.0f * ((progress * 2.2f) + 1.0f), 124, haloColor, 0L, scope);
                    }
                }
                // Runs even when the state is null or the progress is zero.
                drawing.PaintScope.drawDot(0.0f, 126, dotColor, 0L, scope);
                return base.UnitValue.INSTANCE;
        }
    }
}
