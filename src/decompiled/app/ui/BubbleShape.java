/*
 * Builds an outline for a box whose corners are each drawn as a curve, an arc and a curve instead
 * of a plain quarter circle. l derives one CornerGeometry from the size and cornerRadius, then
 * walks the edges clockwise from the top-left. After each straight edge, drawEdge draws the next
 * corner with a mapper that moves corner-local points to that corner. The top corners follow
 * tailAtStart and the bottom ones follow hasTail, and a corner that is off stays square.
 */
package app.ui;

import android.graphics.Path;

public final class BubbleShape implements c0.q0 {
    public final float cornerRadius;
    public final float tailWidth;
    public final boolean tailAtStart;
    public final boolean hasTail;

    /**
     * Only the bit of value 8 in i is read, and it sets hasTail; tailWidth is always 0.6 and
     * tailAtStart is always true.
     */
    public BubbleShape(float f, int i) {
        boolean z = (i & 8) != 0;
        this.cornerRadius = f;
        this.tailWidth = 0.6f;
        this.tailAtStart = true;
        this.hasTail = z;
    }

    // Draws one smoothed corner as three cubic curves; rowStyle maps corner-local points into the shape.
    public static final void drawEdge(CornerGeometry edge, c0.k_2 path, float f, H1.e_2 rowStyle, boolean z) {
        // Nothing is drawn when z is false; l then runs the neighbouring edges straight into the
        // box corner.
        if (!z) {
            return;
        }
        float f2 = edge.firstSegment;
        // Local (0, 0) is the point where the incoming straight edge ended, and local x runs along
        // that edge.
        long p1 = ((b0.e_2) rowStyle.invoke(f2, 0.0f)).a;
        float f3 = edge.secondSegment;
        long p2 = ((b0.e_2) rowStyle.invoke(f2 + f3, 0.0f)).a;
        float f4 = edge.curveOffsetX;
        float f5 = f2 + f3 + f4;
        float f6 = edge.curveOffsetY;
        long p3 = ((b0.e_2) rowStyle.invoke(f5, f6)).a;
        path.c(b0.e_2.d(p1), b0.e_2.e(p1), b0.e_2.d(p2), b0.e_2.e(p2), b0.e_2.d(p3), b0.e_2.e(p3));
        float f7 = edge.radius;
        float f8 = f - f7;
        float f9 = edge.arcChord;
        float f10 = f5 + f9;
        float f11 = f6 + f9;
        // The handle length 4/3 * tan(angle / 4) * radius is the usual cubic fit to a circular
        // arc; at 90 degrees it comes to about 0.552 * radius.
        float radians = (float) Math.toRadians(edge.arcAngle);
        float tan = (((float) Math.tan(radians / 4.0f)) * 1.3333334f) * f7;
        // Taking (f - radius, radius) as the arc centre, each call gives the unit tangent at one
        // end of the arc, and the two inner handles lie along those tangents.
        long edgeNormal = edgeNormal(f8, f7, f5, f6);
        long edgeNormal2 = edgeNormal(f8, f7, f10, f11);
        long p4 = ((b0.e_2) rowStyle.invoke((b0.e_2.d(edgeNormal) * tan) + f5, (b0.e_2.e(edgeNormal) * tan) + f6)).a;
        long p5 = ((b0.e_2) rowStyle.invoke(f10 - (b0.e_2.d(edgeNormal2) * tan), f11 - (b0.e_2.e(edgeNormal2) * tan))).a;
        long p6 = ((b0.e_2) rowStyle.invoke(f10, f11)).a;
        path.c(b0.e_2.d(p4), b0.e_2.e(p4), b0.e_2.d(p5), b0.e_2.e(p5), b0.e_2.d(p6), b0.e_2.e(p6));
        long p7 = ((b0.e_2) rowStyle.invoke(f10 + f6, f11 + f4)).a;
        long p8 = ((b0.e_2) rowStyle.invoke(f10 + f6, f11 + f3 + f4)).a;
        // Ending at local (f, f) leaves the pen where each mapper places the start of the next
        // straight edge.
        long p9 = ((b0.e_2) rowStyle.invoke(f, f)).a;
        path.c(b0.e_2.d(p7), b0.e_2.e(p7), b0.e_2.d(p8), b0.e_2.e(p8), b0.e_2.d(p9), b0.e_2.e(p9));
    }

    /**
     * Returns (-dy, dx) divided by the segment length, where dx and dy run from (f, f2) to (f3,
     * f4); the result is a unit vector a quarter turn from that segment.
     */
    public static final long edgeNormal(float f, float f2, float f3, float f4) {
        float f5 = f3 - f;
        float f6 = f4 - f2;
        float t = J1.a_2.t((float) Math.sqrt((f6 * f6) + (f5 * f5)), 1.0E-6f);
        return b0.f_2.e((-f6) / t, f5 / t);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BubbleShape) {
            BubbleShape bubbleShape = (BubbleShape) obj;
            if (O0.g_2.a(this.cornerRadius, bubbleShape.cornerRadius) && this.tailWidth == bubbleShape.tailWidth
                    && this.tailAtStart == bubbleShape.tailAtStart && this.hasTail == bubbleShape.hasTail) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasTail) + A.t_2.d(this.tailAtStart, A.t_2.a(this.tailWidth, Float.hashCode(this.cornerRadius) * 31, 31), 31);
    }

    @Override
    public final c0.a0_2 l(long j, O0.r_2 layoutDirection, O0.c_2 density) {
        float width = b0.n_2.d(j);
        float height = b0.n_2.b(j);
        float radius = density.P(this.cornerRadius);
        float halfMin = Math.min(width, height) / 2.0f;
        // A non-positive radius or an empty side gives a plain rectangle over 0, 0, width, height
        // instead of a path.
        if (radius <= 0.0f || halfMin <= 0.0f) {
            return new c0.Y_2(new b0.h_2(0.0f, 0.0f, width, height));
        }
        float t = J1.a_2.t(Math.min(radius, halfMin), 0.0f);
        CornerGeometry corner;
        if (t <= 0.0f) {
            corner = new CornerGeometry(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 90.0f);
        } else {
            float smoothing = J1.a_2.w(this.tailWidth, 0.0f, 1.0f);
            // Caps arcShare so that (arcShare + 1) * t stays within halfMin. For example, with t
            // 10, halfMin 50 and both smoothing and arcShare at 0.6, the values are extent 16,
            // angle 36, chord 4.370, tangent 2.401, offsetX 2.139, offsetY 1.090 and segment
            // 2.800, so the first segment is 5.600.
            float arcShare = J1.a_2.t(Math.min(smoothing, halfMin / t - 1.0f), 0.0f);
            float extent = Math.min((smoothing + 1.0f) * t, halfMin);
            float angle = (1.0f - arcShare) * 90.0f;
            double sin = Math.sin(Math.toRadians(angle / 2.0f));
            double radiusD = t;
            float chord = (float) (sin * radiusD * Math.sqrt(2.0));
            float tangent = (float) (Math.tan(Math.toRadians((90.0f - angle) / 2.0f / 2.0f)) * radiusD);
            double halfAngle = arcShare * 45.0f;
            float offsetX = (float) (Math.cos(Math.toRadians(halfAngle)) * tangent);
            float offsetY = (float) (Math.tan(Math.toRadians(halfAngle)) * offsetX);
            float segment = (extent - chord - offsetX - offsetY) / 3.0f;
            corner = new CornerGeometry(segment * 2.0f, segment, offsetX, offsetY, extent, chord, t, angle);
        }
        c0.k_2 outlinePath = c0.k0_2.h();
        float f2 = corner.cornerExtent;
        float f3 = this.tailAtStart ? f2 : 0.0f;
        float f4 = this.tailAtStart ? f2 : 0.0f;
        float f5 = this.hasTail ? f2 : 0.0f;
        float f6 = this.hasTail ? f2 : 0.0f;
        float f7 = 0.0f;
        Path path = outlinePath.a;
        path.moveTo(f3, 0.0f);
        outlinePath.e(width - f4, 0.0f);
        drawEdge(corner, outlinePath, f2, new OffsetLambda(width, f2, 0), this.tailAtStart);
        outlinePath.e(width, height - f5);
        drawEdge(corner, outlinePath, f2, new EdgeOffsetLambda(width, height, f2), this.hasTail);
        outlinePath.e(f6, height);
        drawEdge(corner, outlinePath, f2, new OffsetLambda(f2, height, 1), this.hasTail);
        outlinePath.e(f7, f3);
        drawEdge(corner, outlinePath, f2, new PathPointLambda(f2), this.tailAtStart);
        path.close();
        return new c0.X_2(outlinePath);
    }
}
