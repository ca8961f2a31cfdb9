package com.telvoro.raipay.loyalty.gui.common

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that can take a bitmap before it has been measured: the bitmap and its scale type
 * are applied once the view knows its size.
 */
class BssLoadableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var pendingBitmap: Bitmap? = null
    private var pendingScaleType: ScaleType? = null

    fun setBitmapInOnMeasure(bitmap: Bitmap?, scaleType: ScaleType) {
        if (measuredWidth > 0 && measuredHeight > 0) {
            this.scaleType = scaleType
            setImageBitmap(bitmap)
        } else {
            pendingBitmap = bitmap
            pendingScaleType = scaleType
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val bitmap = pendingBitmap ?: return
        pendingBitmap = null
        pendingScaleType?.let { scaleType = it }
        setImageBitmap(bitmap)
    }
}
