package com.telvoro.raipay.loyalty.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

public class BssImageUtils {
    companion object {
            @JvmStatic
            fun setColorToDrawableAndReturnBitmap(drawable: Drawable, color: Int): Bitmap {
                val paintBitmap = Paint(Paint.ANTI_ALIAS_FLAG)
                paintBitmap.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

                // Non-BitmapDrawable input throws ClassCastException; the mutable ARGB_8888 copy
                // is needed because Canvas draws only into mutable bitmaps.
                val bitmap = (drawable as BitmapDrawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas(bitmap)

                // SRC_IN keeps each pixel's alpha and replaces its color with the given one.
                canvas.drawBitmap(bitmap, 0f, 0f, paintBitmap)
                return bitmap
            }

            /**
             * Returns the drawable colored by color resource id.
             *
             * @param context [Context] The context
             * @param drawableResourceId [Int] The drawable resource id
             * @param colorResourceId [Int] The color resource id
             * @return [Drawable] The drawable colored with given color resource id
             */
            @JvmStatic
            fun getTintedDrawable(context: Context, drawableResourceId: Int, colorResourceId: Int): Drawable {
                // !! throws when the drawable lookup returns null.
                val resourcesDrawable = ContextCompat.getDrawable(context, drawableResourceId)!!.mutate()
                val tintColor = ContextCompat.getColor(context, colorResourceId)

                // The filter is set on the returned drawable itself; SRC_IN keeps its shape and
                // replaces its colors.
                resourcesDrawable.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)

                return resourcesDrawable
            }
    }
}
