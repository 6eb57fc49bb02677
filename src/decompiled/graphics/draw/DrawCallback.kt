/*
 * Adapts a DrawingDelegate into a one-argument function. The kind fixed at construction picks the
 * behavior, and both paths read the owner's fields at each call.
 */
package graphics.draw

import A.t_2
import B.O0_2
import B1.f_2
import kotlin.jvm.internal.Lambda

class DrawCallback(@JvmField val owner: DrawingDelegate, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    // Kind 0 marks the owner dirty and notifies it; any other kind draws the owner's operation.
    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 -> {
                p0 as DrawNode
                // dirty is set before onDirty runs, so the hook already sees the flag.
                this.owner.dirty = true
                (this.owner.onDirty as () -> Unit).invoke()
                return Unit
            }
            else -> {
                val it = p0 as e0.f_2

                val op = this.owner.operation
                val translateX = this.owner.offsetX
                val translateY = this.owner.offsetY
                val canvas: f_2 = it.c0()
                val layer = canvas.m()
                canvas.h().f()

                try {
                    (canvas.a as O0_2).y(translateX, translateY, 0L)
                    op.draw(it)
                } finally {
                    // This runs in finally with the value from m(), so it is reached even if
                    // op.draw throws.
                    t_2.r(canvas, layer)
                }

                return Unit
            }
        }
    }
}
