/*
 * Adds arithmetic operators and conversions to Android's Point and PointF, treating them as 2D
 * vectors; each operator builds a new object and leaves its operands unmodified.
 */
package solretia

import android.graphics.Point
import android.graphics.PointF

val Point.x: Int
    get() = this.x

val Point.y: Int
    get() = this.y

val PointF.x: Float
    get() = this.x

val PointF.y: Float
    get() = this.y

operator fun Point.plus(p: Point): Point {
    // Offsetting a fresh copy rather than the receiver means a + b never mutates a.
    return Point(x, y).apply { offset(p.x, p.y) }
}

operator fun PointF.plus(p: PointF): PointF {
    return PointF(x, y).apply { offset(p.x, p.y) }
}

/**
 * Adds the same scalar to both axes: Point(2, 3) + 4 gives Point(6, 7).
 */
operator fun Point.plus(value: Int): Point {
    return Point(x, y).apply { offset(value, value) }
}

operator fun PointF.plus(value: Float): PointF {
    return PointF(x, y).apply { offset(value, value) }
}

operator fun Point.minus(p: Point): Point {
    return Point(x, y).apply { offset(-p.x, -p.y) }
}

operator fun PointF.minus(p: PointF): PointF {
    return PointF(x, y).apply { offset(-p.x, -p.y) }
}

operator fun Point.minus(value: Int): Point {
    return Point(x, y).apply { offset(-value, -value) }
}

operator fun PointF.minus(value: Float): PointF {
    return PointF(x, y).apply { offset(-value, -value) }
}

operator fun Point.unaryMinus(): Point {
    return Point(-x, -y)
}

operator fun PointF.unaryMinus(): PointF {
    return PointF(-x, -y)
}

/**
 * Math.round rounds halves up, so Point(3, 5) * 0.5f gives Point(2, 3).
 */
operator fun Point.times(value: Float): Point {
    return Point(
        Math.round(x * value),
        Math.round(y * value)
    )
}

operator fun PointF.times(value: Float): PointF {
    return PointF(x * value, y * value)
}

operator fun Point.div(value: Float): Point {
    return Point(
        Math.round(x / value),
        Math.round(y / value)
    )
}

operator fun PointF.div(value: Float): PointF {
    return PointF(x / value, y / value)
}

fun Point.toPointF(): PointF {
    return PointF(this)
}

/**
 * Truncates toward zero rather than rounding: PointF(-1.7f, 2.9f) gives Point(-1, 2).
 */
fun PointF.toPoint(): Point {
    return Point(x.toInt(), y.toInt())
}
