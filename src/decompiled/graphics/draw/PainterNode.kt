/*
 * Draws a DrawOperation through its DrawingDelegate and remembers the alpha, painter and layout
 * direction last passed in. draw hands the canvas the gap between the canvas size and the
 * requested size, then calls drawContent only for a visible, non-empty request. It passes the
 * negated gap back in a finally block. drawContent picks the painter, and when autoMirror is set
 * in right-to-left layout it wraps the delegate call in extra canvas calls that are undone in
 * finally.
 */
package graphics.draw

import A.q_2
import A.t_2
import B.O0_2
import B1.f_2
import J.b0_2
import J.d_2
import J.p0_2
import O0.r_2
import b0.n_2
import c0.D
import e0.b_2
import e0.c_2
import app.intrinsics.I_2

class PainterNode(operation: DrawOperation) {
    @JvmField
    val sizeState = d_2.I(n_2(0L), b0_2.g)
    @JvmField
    val autoMirror = d_2.I(false, b0_2.g)

    fun getSizeState(): Long = (this.sizeState.value as n_2).a

    @JvmField
    val renderer: DrawingDelegate = DrawingDelegate(operation).also { it.onDirty = q_2(16, this) }

    @JvmField
    var painter: D? = null
    @JvmField
    var pendingPainter: D? = null

    @JvmField
    var alpha: Float = 1.0F
    @JvmField
    var lastAlpha: Float = 1.0F

    @JvmField
    var layoutDirection: r_2 = r_2.Ltr
    @JvmField
    val drawCount: p0_2 = d_2.G(0)
    @JvmField
    var lastDrawIndex: Int = -1

    fun draw(scope: c_2, size: Long, alpha: Float, painter: D?) {
        if (this.alpha != alpha) {
            // lastAlpha always ends up equal to alpha, and drawContent passes lastAlpha to the
            // delegate.
            this.lastAlpha = alpha
            this.alpha = alpha
        }

        if (this.painter != painter) {
            // Only a changed painter reaches pendingPainter, so passing null clears it and
            // drawContent falls back to the delegate's fallbackPainter.
            pendingPainter = painter
            this.painter = painter
        }
        val direction = (scope as I_2).layoutDirection
        if (this.layoutDirection != direction) {
            this.layoutDirection = direction
        }
        val canvas: b_2 = scope.b
        val wi = canvas.d()

        // With n_2.d giving 100 for wi and 60 for size, offsetX is 40, and the finally block later
        // passes -40.
        val offsetX = n_2.d(wi) - n_2.d(size)
        val offsetY = n_2.b(wi) - n_2.b(size)

        (canvas.c.a as O0_2).u(0.0F, 0.0F, offsetX, offsetY)

        try {
            if (alpha > 0.0f && n_2.d(size) > 0.0f && n_2.b(size) > 0.0f) {
                drawContent(scope)
            }

        } finally {
            (canvas.c.a as O0_2).u(-0.0F, -0.0F, -offsetX, -offsetY)
        }
    }

    fun drawContent(scope: c_2) {
        val request = this.pendingPainter ?: (this.renderer.fallbackPainter.value as D)
        if ((this.autoMirror.value as Boolean) && (scope as I_2).layoutDirection == r_2.Rtl) {

            val canvas: b_2 = scope.b
            val layer = canvas.A()

            val gfx: f_2 = canvas.c
            val layer2 = gfx.m()
            gfx.h().f()

            try {
                (gfx.a as O0_2).y(-1.0F, 1.0F, layer)

                this.renderer.drawWith(scope, this.lastAlpha, request)

            } finally {
                t_2.r(gfx, layer2)
            }
        } else {
            this.renderer.drawWith(scope, this.lastAlpha, request)
        }
        this.lastDrawIndex = this.drawCount.h()
    }
}
