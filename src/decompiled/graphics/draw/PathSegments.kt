/*
 * Value type for a labeled path element with geometry, a stroke width and two lists, iterable
 * through h_2. equals and hashCode cover the same ten fields in the same order.
 */
package graphics.draw

import A.t_2
import O.h_2

class PathSegments(
    @JvmField val label: String,
    @JvmField val originX: Float,
    @JvmField val originY: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val startAngle: Float,
    @JvmField val sweep: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val points: List<Any?>,
    @JvmField val commands: List<Any?>) : PathElement(), Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        return h_2(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PathSegments) return false
        if (this.label != other.label) return false
        // Floats compare by IEEE rules, so 0.0 equals -0.0, and a NaN field makes two distinct
        // instances unequal.
        if (this.originX != other.originX) return false
        if (this.originY != other.originY) return false
        if (this.width != other.width) return false
        if (this.height != other.height) return false
        if (this.startAngle != other.startAngle) return false
        if (this.sweep != other.sweep) return false
        if (this.strokeWidth != other.strokeWidth) return false
        // Lists compare with List.equals, element by element in order.
        if (this.points != other.points) return false
        if (this.commands != other.commands) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode() * 31
        result = t_2.a(originX, result, 31)
        result = t_2.a(originY, result, 31)
        result = t_2.a(width, result, 31)
        result = t_2.a(height, result, 31)
        result = t_2.a(startAngle, result, 31)
        result = t_2.a(sweep, result, 31)
        result = t_2.a(strokeWidth, result, 31)
        // The points hash is added before the multiply by 31, and the commands hash is added last
        // with no multiply.
        result = (points.hashCode() + result) * 31
        return commands.hashCode() + result
    }
}
