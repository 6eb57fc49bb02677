/*
 * Draws a progress background in two layers. First comes a full-area rectangle in the track color,
 * with alpha equal to progress times 0.88. Then comes a line along the bottom edge in the stroke
 * color, with alpha equal to progress. Progress is 1 when indeterminate or when total is zero or
 * negative; otherwise it is the state value divided by total, clamped to 0 through 1.
 */
package app.ui;

import core.UnitValue;
import drawing.DrawingScope;
import functions.ClickCallback;
import geometry.OffsetFunctions;
import geometry.SizeFunctions;
import graphics.ColorFunctions;
import ranges.Ranges;
import runtime.FloatStateHolder;

public final class ProgressTrackDrawer implements ClickCallback {
    public final boolean indeterminate;
    public final FloatStateHolder progressState;
    public final float total;
    public final long trackColor;
    public final long strokeColor;

    public ProgressTrackDrawer(boolean indeterminate, FloatStateHolder progressState, float total, long trackColor, long strokeColor) {
        this.indeterminate = indeterminate;
        this.progressState = progressState;
        this.total = total;
        this.trackColor = trackColor;
        this.strokeColor = strokeColor;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawingScope f = (DrawingScope) scope;

        float raw;
        if (this.indeterminate) {
            raw = 1.0f;
        } else {
            float progress = this.progressState.getFloatValue();
            // Example: 30 of a total of 120 gives 0.25, and 150 of 120 clamps to 1. A total of 0
            // skips the division and gives 1.
            raw = this.total <= 0f
                    ? 1.0f
                    : Ranges.coerceIn(progress / this.total, 0f, 1f);
        }
        // With raw at 0.25 the track alpha is 0.22; full progress caps it at 0.88.
        float filledFraction = raw * 0.88f;
        long trackTint = ColorFunctions.withAlpha(this.trackColor, filledFraction);
        DrawingScope.drawRectDefault(0.0f, 126, trackTint, 0L, f);

        float widthRaw = 0.5f;
        // The 0.5 is converted with toPx and never drops below one pixel. If toPx doubles it, the
        // result is 1; if toPx triples it, the result is 1.5.
        float cappedWidth = (float) Math.max(1f, f.toPx((float) widthRaw));

        // Line along the bottom edge, inset by half the stroke width.
        long strokeTint = ColorFunctions.withAlpha(this.strokeColor, raw);
        // For a height of 48 and a 1.5 px stroke, both ends sit at y 47.25, and the line runs from
        // x 0 to the full width.
        float startYObj = SizeFunctions.getHeight(f.getSize()) - cappedWidth / 2f;
        long start = OffsetFunctions.offset(0.0f, (float) startYObj);
        float halfWidthObj = cappedWidth / 2f;
        float endYObj = SizeFunctions.getHeight(f.getSize()) - halfWidthObj;
        long end = OffsetFunctions.offset(SizeFunctions.getWidth(f.getSize()), endYObj);
        DrawingScope.drawLineDefault(f, strokeTint, start, end, cappedWidth);

        return UnitValue.INSTANCE;
    }
}
