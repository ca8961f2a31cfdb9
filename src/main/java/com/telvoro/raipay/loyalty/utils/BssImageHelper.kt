/*
 * Fits a barcode bitmap into an ImageView once the view is laid out, scaling it to keep its aspect
 * ratio inside the view's width minus side margins and height. The scaled copy is handed to the
 * BssBase image loading helper with a rotation option. The byte-array overload decodes the image
 * and delegates to the bitmap overload.
 */
package com.telvoro.raipay.loyalty.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.image.BssImageLoadingHelper

object BssImageHelper {
    @JvmStatic
    fun setBarcodeImage (
        imageView: ImageView,
        imageData: Bitmap,
        scaleType: ImageView.ScaleType,
        rotation: Float = 0f
    ) {
        // Posting defers the work until the view has been measured; before layout its width and
        // height are 0, and the size check below then skips drawing.
        imageView.post {
            val bitmapRatio = imageData.width.toFloat() / imageData.height
            val actualMaxWidth = imageView.width.toFloat()
            //TODO use constant
            val margin = 10 * (actualMaxWidth / (imageData.width + 20))
            // Example: view 300 wide, bitmap 130 wide gives margin 10 * (300 / 150) = 20 and width
            // 260.
            var width = actualMaxWidth - (margin * 2)
            var height = imageView.height.toFloat()

            val isAnyFitScale = scaleType == ImageView.ScaleType.FIT_XY ||
                    scaleType == ImageView.ScaleType.FIT_CENTER ||
                    scaleType == ImageView.ScaleType.FIT_END ||
                    scaleType == ImageView.ScaleType.FIT_START

            // keep the bitmap's aspect ratio within the available width and height
            val resultWidth = (height * bitmapRatio).toInt()
            // Fit scale types always size by width. Otherwise, for a 130x65 bitmap (ratio 2) in a
            // 200-high view, 200 * 2 = 400 > 260, so height becomes 130.
            if (resultWidth > width || isAnyFitScale) {
                height = (width / bitmapRatio).toInt().toFloat()
            } else {
                width = resultWidth.toFloat()
            }

            imageView.scaleType = scaleType
            imageView.setPadding(margin.toInt(), 0, margin.toInt(), 0)

            if (width > 0 && height > 0) {
                try {
                    BssBase.getBssImageLoadingHelper().setBitmapWithOptions(
                            imageView,
                            Bitmap.createScaledBitmap(imageData, width.toInt(), height.toInt(), false),
                            BssImageLoadingHelper.BssImageLoadOptions.getRotatedOption(rotation)
                    )
                } catch (e: IllegalArgumentException) {
                    // Failures from scaling are logged instead of being thrown out of the posted
                    // runnable.
                    BssBase.getBssLogger().logException(e, true)
                }
            }

        }
    }


    @JvmStatic
    fun setBarcodeImage (
        imageView: ImageView,
        imageData: ByteArray,
        scaleType: ImageView.ScaleType,
        rotation: Float = 0f
    ) {
        try {
            val bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
            setBarcodeImage(imageView, bmp, scaleType, rotation)
        } catch (e: Exception) {
            // Decode or scaling failures are only logged, leaving the view unchanged.
            BssBase.getBssLogger().logException(e)
        }
    }
}
