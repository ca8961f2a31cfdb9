package com.telvoro.raipay.loyalty.gui.widgets

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Header image of the article details: scaled to cover the view and anchored at its bottom edge,
 * so when the collapsing header makes the view lower only the top of the image is cut off.
 */
class BottomCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val d = drawable
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val viewWidth = (r - l - paddingLeft - paddingRight).toFloat()
            val viewHeight = (b - t - paddingTop - paddingBottom).toFloat()
            val scale = maxOf(viewWidth / d.intrinsicWidth, viewHeight / d.intrinsicHeight)
            val m = Matrix()
            m.setScale(scale, scale)
            m.postTranslate((viewWidth - d.intrinsicWidth * scale) / 2f, viewHeight - d.intrinsicHeight * scale)
            imageMatrix = m
        }
        return changed
    }
}
