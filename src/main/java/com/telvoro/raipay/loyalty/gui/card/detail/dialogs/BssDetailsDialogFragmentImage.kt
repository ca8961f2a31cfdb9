/*
 * Shows one card image in a top-anchored dialog with a close button. onCreateView inflates the
 * layout and reads a serialized BssImage from the fragment arguments into the image field.
 * onStart, which runs after it, sizes and places the dialog window and then loads that image's
 * large URL into the multi-touch view.
 */
package com.telvoro.raipay.loyalty.gui.card.detail.dialogs

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssImage
import at.calnoren.bssbase.image.BssImageLoadingHelper
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.card.createedit.imagepicker.MultiTouchImageView
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssUtils

class BssDetailsDialogFragmentImage : BssDetailsDialogFragmentParent() {

    /**
     * Set only in onCreateView, and stays null when there are no arguments or the stored value is
     * not a BssImage.
     */
    private var image: BssImage? = null

    private lateinit var imageView: MultiTouchImageView
    private lateinit var imageViewClose: ImageView

    /**
     * Null whenever image is null, so loading is skipped in that case.
     */
    private val imageUrl: String?
        get() = image?.urlLarge

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bss_fragment_details_dialog_image, container, false)

        imageView = view.findViewById(R.id.bss_fragment_details_dialog_image_image_view)!!
        imageViewClose = view.findViewById(R.id.bss_fragment_details_dialog_image_close)!!

        imageViewClose.setOnClickListener { _ -> dismiss() }

        val arguments = arguments
        var image: BssImage? = null

        if (arguments != null) {
            // Builds the argument key at runtime, one character at a time, from XOR operations.
            val keyChars = CharArray(5)
            keyChars[3] = (0xffffff50.toInt() xor 0xffffff17.toInt()).toChar()
            keyChars[0] = (keyChars[3].code xor 0xe).toChar()
            keyChars[4] = (keyChars[0].code xor 0xc).toChar()
            keyChars[1] = (keyChars[3].code xor 0xa).toChar()
            keyChars[2] = (keyChars[4].code xor 4).toChar()
            val key = String(keyChars).intern()

            if (!"".equals(key)) {
                // From API 33 the typed getSerializable is used; older versions fall back to a
                // safe cast, so a value of the wrong type becomes null.
                image = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable(key, BssImage::class.java)
                } else {
                    val serializable = arguments.getSerializable(key)
                    serializable as? BssImage
                }
            }
        }

        this.image = image

        return view
    }

    override fun onStart() {
        // Throws if no dialog or window exists yet, so this relies on the dialog being created
        // before onStart.
        dialog!!.window!!.setGravity(Gravity.TOP)

        // Width is 95% of the display, and height keeps a fixed ratio: a 1080 px display gives a
        // width of 1026 and a height of 1585.
        val width = (BssUtils.getDisplayWithInPx(requireActivity() as Activity) / 10 * 9.5f).toInt()
        dialog!!.window!!.attributes.width = width
        dialog!!.window!!.attributes.height = (width * 1.5454545f).toInt()

        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Moves the top-gravity window down by the status bar height.
        dialog?.window?.attributes?.y = BssDialogUtils.statusBarHeight

        if (image != null) {

            val options = BssImageLoadingHelper.BssImageLoadOptions()
            // Rotates the loaded image by 270 degrees before it is shown.
            options.rotation = 270f

            BssBase.getBssImageLoadingHelper().loadAndPersistImage(
                imageView,
                imageUrl,
                options,
                image!!.color
            )

            imageView.imageInImageDialog = true

        }

        super.onStart()
    }

    companion object {
        const val ARGUMENT_IMAGE = "IMAGE"
    }
}
