/*
 * Holds the image picker options (which sources to offer, editing padding and size limits, JPEG
 * quality) as a Parcelable so they can pass between Android components. writeToParcel flattens the
 * fields in a fixed order. CREATOR rebuilds an instance through the Parcel constructor, which
 * hands off to readFromParcel, so both methods must keep the same field order. Callers outside the
 * class change the quality only through setJpegCompressionRate, which clamps it.
 */
package com.telvoro.raipay.loyalty.data.imagepicker

import android.os.Parcel
import android.os.Parcelable

/**
 * Container class for all configuration parameters of the image picker
 */
class BssImagePickerConfig : Parcelable {

    var isUseCamera: Boolean = true
    var isUseGallery: Boolean = true
    var isAllowEditing: Boolean = false

    var editingHorizontalPaddingDpi: Int = 10
    var editingVerticalPaddingDpi: Int = 10
    var editingMaxHeightPx: Int = 200
    var editingMaxWidthPx: Int = 200

    // Takes values from 0 to 100
    var jpegCompressionQuality: Int = 100
        /**
         * Outside the class, writes must go through setJpegCompressionRate; readFromParcel assigns
         * the value read from the Parcel directly.
         */
        private set

    constructor() {}

    constructor(parcel: Parcel) {
        readFromParcel(parcel)
    }

    fun setJpegCompressionRate(jpegCompressionQuality: Int) {
        // Clamps to the 0..100 range, so 150 is stored as 100 and -5 as 0.
        this.jpegCompressionQuality = jpegCompressionQuality.coerceIn(0, 100)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each boolean is stored as one byte, 1 or 0; readFromParcel treats only 1 as true.
        dest.writeByte(if (isUseCamera) 1.toByte() else 0.toByte())
        dest.writeByte(if (isUseGallery) 1.toByte() else 0.toByte())
        dest.writeByte(if (isAllowEditing) 1.toByte() else 0.toByte())
        dest.writeInt(editingHorizontalPaddingDpi)
        dest.writeInt(editingVerticalPaddingDpi)
        dest.writeInt(editingMaxHeightPx)
        dest.writeInt(editingMaxWidthPx)
        dest.writeInt(jpegCompressionQuality)
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping any two reads would shift values
     * into the wrong fields.
     */
    private fun readFromParcel(parcel: Parcel) {
        isUseCamera = parcel.readByte().toInt() == 1
        isUseGallery = parcel.readByte().toInt() == 1
        isAllowEditing = parcel.readByte().toInt() == 1
        editingHorizontalPaddingDpi = parcel.readInt()
        editingVerticalPaddingDpi = parcel.readInt()
        editingMaxHeightPx = parcel.readInt()
        editingMaxWidthPx = parcel.readInt()
        jpegCompressionQuality = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BssImagePickerConfig> = object : Parcelable.Creator<BssImagePickerConfig> {
            override fun createFromParcel(parcel: Parcel): BssImagePickerConfig {
                return BssImagePickerConfig(parcel)
            }

            override fun newArray(size: Int): Array<BssImagePickerConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
