/*
 * Covers its whole area with opaque black and can leave a transparent rounded-rectangle hole in
 * it. setUnmaskRect stores the hole's bounds and corner radius. onDraw paints the black layer
 * first and then erases the hole with a paint in CLEAR mode.
 */
package com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CutoutView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var rect: RectF? = null // Not null = draw transparent hole
    private val unmaskPaint = Paint()
    /**
     * Corner radius for both axes; it stays 10 until setUnmaskRect replaces it.
     */
    private var radius = 10f

    init {
        // CLEAR mode makes drawn pixels transparent
        unmaskPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
    }

    /**
     * Only stores the values, so a new hole shows up on the next onDraw.
     */
    fun setUnmaskRect(rect: RectF, radius: Float) {
        this.rect = rect
        this.radius = radius
    }

    override fun onDraw(canvas: Canvas) {
        // Fill the canvas with an opaque color
        canvas.drawColor(Color.BLACK)

        // Without a rect the whole view stays black.
        if (rect != null) {
            canvas.drawRoundRect(rect!!, radius, radius, unmaskPaint)
        }
    }
}
