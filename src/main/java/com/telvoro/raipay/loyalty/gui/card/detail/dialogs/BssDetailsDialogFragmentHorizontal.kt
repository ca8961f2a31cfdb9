/*
 * Shows a loyalty card's details in a dialog inflated from the horizontal layout, or only its
 * barcode when no card is set. onCreateView binds every view in init first, then either fills the
 * text, custom front and back images and round logo, or hides everything but the barcode. Tapping
 * a custom image opens a separate image dialog through the activity's fragment manager, replacing
 * any earlier one under the same tag. onStart sizes the window height and calls parent helpers for
 * width, background and brightness, and onDismiss calls restoreBrightness before dismissing.
 */
package com.telvoro.raipay.loyalty.gui.card.detail.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssImage
import at.calnoren.bssbase.image.BssImageLoadingHelper
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.card.detail.roundlogoline.BssRoundLogoCircleLayout
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView
import com.telvoro.raipay.loyalty.utils.BssUtils

class BssDetailsDialogFragmentHorizontal : BssDetailsDialogFragmentParent() {

    lateinit var roundLogoCircle: BssRoundLogoCircleLayout
    lateinit var textName: TextView
    lateinit var textNotes: TextView
    lateinit var imageCustomFront: BssLoadableImageView
    lateinit var imageCustomBack: BssLoadableImageView
    var containerCustomImages: LinearLayout? = null
    lateinit var cardViewFront: CardView
    lateinit var cardViewBack: CardView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //bss_fragment_details_dialog_horizontal
        val view: View = inflater.inflate(
            R.layout.bss_fragment_details_dialog_horizontal,
            container, false
        )

        // Must run first, because every lateinit field read below throws
        // UninitializedPropertyAccessException until init assigns it.
        init(view)

        val card: BssCard? = this.card

        if (card != null) { // otherwise only barcode is shown
            setCustomImages(card)
            // Both branches pass the same 270f value to the parent's helpers.
            fillCommonUiElements(card, 270f)
            setTextToTextViews(card)
            setListeners(card)
            roundLogoCircle.initWithBssCard(card)
        } else {
            setBarcodeImageFromBarcodeImage(270f)
            hideAllElementesExceptBarcode()
            // With a null card only the close listener is attached.
            setListeners(null)
        }

        return view
    }

    /**
     * INVISIBLE keeps each view's layout space, unlike the GONE used in setCustomImages, so the
     * barcode stays where the full layout places it.
     */
    private fun hideAllElementesExceptBarcode() {
        roundLogoCircle.visibility = View.INVISIBLE
        textName.visibility = View.INVISIBLE
        textNotes.visibility = View.INVISIBLE
        imageCustomFront.visibility = View.INVISIBLE
        imageCustomBack.visibility = View.INVISIBLE
        cardViewFront.visibility  = View.INVISIBLE
        cardViewBack.visibility =  View.INVISIBLE
    }

    private fun init(view: View) {
        // The non-null assertions make a missing view id fail here with a NullPointerException
        // instead of at first use.
        roundLogoCircle = view.findViewById(R.id.bss_fragment_details_dialog_hor_image_red_circle)!!

        textName = view.findViewById(R.id.bss_fragment_details_dialog_hor_name)!!
        textNotes = view.findViewById(R.id.bss_fragment_details_dialog_hor_notes)!!
        textBarcode = view.findViewById(R.id.bss_fragment_details_dialog_hor_barcode)!!
        imageCross = view.findViewById(R.id.bss_fragment_details_dialog_hor_image_close)!!
        imageCustomFront = view.findViewById(R.id.bss_fragment_details_dialog_hor_image_front)!!
        imageCustomBack = view.findViewById(R.id.bss_fragment_details_dialog_hor_image_back)!!
        imageBarcode = view.findViewById(R.id.bss_fragment_details_dialog_hor_image_barcode)!!
        cardViewFront = view.findViewById(R.id.bss_fragment_details_dialog_hor_card_view_front)!!
        cardViewBack = view.findViewById(R.id.bss_fragment_details_dialog_hor_card_view_back)!!

    }

    private fun setTextToTextViews(card: BssCard) {
        textName.setText(card.displayName)
        textNotes.setText(card.notes)
        textBarcode.setText(card.barcodeNumber)
    }

    /**
     * Front and back are handled independently: a null image removes its card view from the layout
     * with GONE, otherwise the image is loaded from the card's matching URL with default options
     * and the image's color, and the view is made visible.
     */
    private fun setCustomImages(card: BssCard) {
        setVisibilityToContainerOfCustomImages(card)

        val customFrontImage = card.customFrontImage
        if (customFrontImage == null) {
            cardViewFront.visibility = View.GONE
        } else {
            val options = BssImageLoadingHelper.BssImageLoadOptions()
            BssBase.getBssImageLoadingHelper().loadAndPersistImage(
                imageCustomFront,
                card.frontImageUrl,
                options,
                customFrontImage.color
            )

            cardViewFront.visibility = View.VISIBLE
        }

        val customBackImage = card.customBackImage
        if (customBackImage == null) {
            cardViewBack.visibility = View.GONE
        } else {
            val options = BssImageLoadingHelper.BssImageLoadOptions()
            BssBase.getBssImageLoadingHelper().loadAndPersistImage(
                imageCustomBack,
                card.backImageUrl,
                options,
                customBackImage.color)

            cardViewBack.visibility = View.VISIBLE
        }
    }

    /**
     * Only ever makes the container visible, when at least one custom image exists; it never hides
     * it and does nothing while the container is null.
     */
    private fun setVisibilityToContainerOfCustomImages(card: BssCard) {
        if(containerCustomImages == null) return

        if (card.customFrontImage != null || card.customBackImage != null) {
            containerCustomImages?.visibility = View.VISIBLE
        }
    }

    private fun openImageDialogFragment(image: BssImage) {
        // The fragment must be attached to an AppCompatActivity; the cast throws otherwise.
        val compatActivity = context as AppCompatActivity
        val dialog = BssDetailsDialogFragmentImage()
        val ft = compatActivity.supportFragmentManager.beginTransaction()

        // The tag is assembled character by character, each XORing a constant with a character set
        // earlier, so these statements must keep their order.
        val tagChars = CharArray(11)
        tagChars[9] = (0xffff8f41 xor 0xffff8f26).toInt().toChar()
        tagChars[2] = (tagChars[9].code xor 6).toChar()
        tagChars[4] = (tagChars[9].code xor 8).toChar()
        tagChars[7] = (tagChars[9].code xor 0xa).toChar()
        tagChars[0] = (tagChars[4].code xor 0xb).toChar()
        tagChars[10] = (tagChars[0].code xor 1).toChar()
        tagChars[8] = (tagChars[0].code xor 5).toChar()
        tagChars[6] = (tagChars[4].code xor 0x26).toChar()
        tagChars[5] = (tagChars[6].code xor 0x2e).toChar()
        tagChars[3] = (tagChars[5].code xor 0xb).toChar()
        tagChars[1] = (tagChars[2].code xor 8).toChar()
        val tag = String(tagChars).intern()

        // Looking up the same tag used in show below means opening a second image removes the
        // first dialog in the same transaction.
        val prev = compatActivity.supportFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        // The transaction goes on the back stack so the back button reverses it.
        ft.addToBackStack(null)

        // Create and show the dialog.
        val args = Bundle()
        // The argument key is built the same way and must match the key the image dialog reads its
        // image from.
        val keyChars = CharArray(5)
        keyChars[0] = (0xffffcf91 xor 0xffffcfd8).toInt().toChar()
        keyChars[4] = (keyChars[0].code xor 0xc).toChar()
        keyChars[2] = (keyChars[0].code xor 8).toChar()
        keyChars[3] = (keyChars[4].code xor 2).toChar()
        keyChars[1] = (keyChars[4].code xor 8).toChar()
        // putSerializable accepts only Serializable values, so BssImage implements Serializable.
        args.putSerializable(String(keyChars).intern(), image)
        dialog.arguments = args
        dialog.show(ft, tag)
    }

    private fun setListeners(card: BssCard?) {
        imageCross.setOnClickListener(View.OnClickListener { v -> dismiss() })
        if(card == null) {
            return
        }
        // The card's image is read when the click happens, and the assertion throws if it is null
        // at that moment.
        imageCustomFront.setOnClickListener(View.OnClickListener { v ->
            val customFrontImage = card.customFrontImage!!
            openImageDialogFragment(customFrontImage)
        })

        imageCustomBack.setOnClickListener(View.OnClickListener { v ->
            val customBackImage = card.customBackImage!!
            openImageDialogFragment(customBackImage)
        })
    }

    override fun onStart() {
        val dialog: Dialog? = this.dialog
        val params = dialog?.window?.attributes

        if(params != null){
            // Height becomes nine tenths of the display height, e.g. 2000 px gives 200 * 9 = 1800
            // px.
            params?.height = (BssUtils.getDisplayHeightInPx(requireActivity() as Activity) / 10 * 9f).toInt()
        }


        // Parent helpers run before super.onStart, after the height is written into the window
        // attributes.
        super.setWidthAndBackground()
        super.lightenUp()
        super.onStart()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Called before super.onDismiss so the brightness change made by lightenUp in onStart is
        // handled before the dialog goes away.
        super.restoreBrightness()
        super.onDismiss(dialog)
    }
}
