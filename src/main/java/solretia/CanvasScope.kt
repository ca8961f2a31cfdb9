/*
 * Runs a drawing block on a Canvas under a temporary transform or clip, then puts the canvas state
 * back. Each function saves the canvas, applies its one change, calls the block, and in a finally
 * restores to the count that save returned. The change is therefore undone even if the block
 * throws, and any saves the block left open are popped as well. Calls can nest, because an inner
 * restore stops at its own count and leaves the outer change in place.
 */
package solretia

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

fun withSave(canvas: Canvas, block: (Canvas) -> Unit) {
    val saveCount = canvas.save()

    try { block(canvas) } finally { canvas.restoreToCount(saveCount) }
}

/**
 * Both offsets default to 0, which leaves drawing where it was; with x = 10f, a point drawn at x 5
 * lands at 15.
 */
fun withTranslation(canvas: Canvas, x: Float = 0f, y: Float = 0f, block: (Canvas) -> Unit) {
    val saveCount = canvas.save()
    canvas.translate(x, y)

    try { block(canvas) } finally { canvas.restoreToCount(saveCount) }
}

/**
 * The turn is about (pivotX, pivotY), which defaults to the canvas origin rather than the centre
 * of what is drawn.
 */
fun withRotation(canvas: Canvas, degrees: Float = 0f, pivotX: Float = 0f, pivotY: Float = 0f, block: (Canvas) -> Unit) {
    val saveCount = canvas.save()
    canvas.rotate(degrees, pivotX, pivotY)

    try { block(canvas) } finally { canvas.restoreToCount(saveCount) }
}

/**
 * Defaults of 1 keep the size; with pivot 50 and scale 2, a point at 60 lands at 50 + (60 - 50) *
 * 2 = 70.
 */
fun withScale(canvas: Canvas, scaleX: Float = 1f, scaleY: Float = 1f, pivotX: Float = 0f, pivotY: Float = 0f, block: (Canvas) -> Unit) {
    val saveCount = canvas.save()
    canvas.scale(scaleX, scaleY, pivotX, pivotY)

    try { block(canvas) } finally { canvas.restoreToCount(saveCount) }
}

fun withSkew(canvas: Canvas, skewX: Float = 0f, skewY: Float = 0f, block: (Canvas) -> Unit) {
    val saveCount = canvas.save()
    canvas.skew(skewX, skewY)

    try { block(canvas) } finally { canvas.restoreToCount(saveCount) }
}

/**
 * The matrix is concatenated onto the current one rather than replacing it, and the default new
 * Matrix() is identity.
 */
fun withMatrix(canvas: Canvas, matrix: Matrix = Matrix(), block: (Canvas) -> Unit) {
    val saveCount = canvas.save()
    canvas.concat(matrix)

    try { block(canvas) } finally { canvas.restoreToCount(saveCount) }
}

fun withClipRect(canvas: Canvas, clipRect: Rect, block: (Canvas) -> Unit) {
    val saveCount = canvas.save()
    // The rectangle is intersected with the current clip, so nested clips can only shrink the
    // drawable area.
    canvas.clipRect(clipRect)

    try { block(canvas) } finally { canvas.restoreToCount(saveCount) }
}

fun withClipRect(canvas: Canvas, clipRect: RectF, block: (Canvas) -> Unit) {
    val saveCount = canvas.save()
    canvas.clipRect(clipRect)

    try { block(canvas) } finally { canvas.restoreToCount(saveCount) }
}

fun withClipRect(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int, block: (Canvas) -> Unit) {
    val saveCount = canvas.save()
    canvas.clipRect(left, top, right, bottom)

    try { block(canvas) } finally { canvas.restoreToCount(saveCount) }
}

fun withClipRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, block: (Canvas) -> Unit) {
    val saveCount = canvas.save()
    canvas.clipRect(left, top, right, bottom)
    
    try { block(canvas) } finally { canvas.restoreToCount(saveCount) }
}

fun withClipPath(canvas: Canvas, clipPath: Path, block: (Canvas) -> Unit) {
    val saveCount = canvas.save()
    canvas.clipPath(clipPath)
    
    try { block(canvas) } finally { canvas.restoreToCount(saveCount) }
}
