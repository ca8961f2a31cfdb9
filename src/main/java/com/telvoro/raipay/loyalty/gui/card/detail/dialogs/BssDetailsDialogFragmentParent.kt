package com.telvoro.raipay.loyalty.gui.card.detail.dialogs

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssBarcodeImage
import at.calnoren.bssbase.data.entities.BssCard

/**
 * Base of the full-screen card dialogs (barcode, card number, image): the card or barcode image
 * handed in through the arguments, the barcode views the subclasses bind, the dialog's width and
 * background, and full screen brightness while the barcode is shown (so scanners can read it).
 */
open class BssDetailsDialogFragmentParent : DialogFragment() {

    lateinit var imageBarcode: ImageView
    lateinit var imageCross: ImageView
    lateinit var textBarcode: TextView

    private var previousBrightness: Float = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE

    /** The card in the arguments (BssDialogUtils.showCardDetailsDialog puts it there), if any. */
    val card: BssCard?
        get() = argument(BssCard::class.java)

    @Suppress("DEPRECATION")
    private fun <T> argument(type: Class<T>): T? {
        val args: Bundle = arguments ?: return null
        for (key in args.keySet()) {
            val value = args.getSerializable(key)
            if (type.isInstance(value)) return type.cast(value)
        }
        return null
    }

    /** Barcode image of the card stored in the database, turned by rotation, and its number. */
    fun fillCommonUiElements(card: BssCard, rotation: Float) {
        val stored = card.id?.let { BssBase.getBssDatabase().getBarcodeImage(it) }
        showBarcodeImage(stored?.barcodeImage, rotation)
        textBarcode.text = card.barcodeNumber
    }

    /** Barcode image handed in through the arguments (no card), turned by rotation. */
    @JvmOverloads
    fun setBarcodeImageFromBarcodeImage(rotation: Float = 0f) {
        showBarcodeImage(argument(BssBarcodeImage::class.java)?.barcodeImage, rotation)
    }

    private fun showBarcodeImage(bytes: ByteArray?, rotation: Float) {
        if (bytes == null || bytes.isEmpty()) return
        imageBarcode.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        imageBarcode.rotation = rotation
    }

    fun setWidthAndBackground() {
        val window = dialog?.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun lightenUp() {
        val window = activity?.window ?: return
        val attributes = window.attributes
        previousBrightness = attributes.screenBrightness
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window.attributes = attributes
    }

    fun restoreBrightness() {
        val window = activity?.window ?: return
        val attributes = window.attributes
        attributes.screenBrightness = previousBrightness
        window.attributes = attributes
    }
}
