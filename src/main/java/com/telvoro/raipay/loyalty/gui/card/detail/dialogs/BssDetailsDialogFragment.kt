/*
 * Builds a dialog that shows a loyalty card's barcode, card number or an info text, on top of
 * state and helpers from BssDetailsDialogFragmentParent. onCreateView inflates the layout and
 * binds the views through initLayout. With a card, it fills the shared elements, adds the Hofer
 * description and then picks one display path in fillWithData. Without a card, it falls back to a
 * barcode image. A later pass restyles the dialog when there is neither a barcode number nor a
 * stored BssBarcodeImage argument, and onStart and onDismiss pair lightenUp with
 * restoreBrightness.
 */
package com.telvoro.raipay.loyalty.gui.card.detail.dialogs

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import at.calnoren.bssbase.data.entities.BssAuthenticationType
import at.calnoren.bssbase.data.entities.BssBarcodeImage
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.extensions.isHoferCard

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.card.detail.roundlogoline.BssRoundLogoLineLayout
import com.telvoro.raipay.loyalty.utils.BssImageUtils
import com.telvoro.raipay.loyalty.utils.BssUtils

/**
 * Dialog that shows a card's barcode, card number or info text.
 */
class BssDetailsDialogFragment : BssDetailsDialogFragmentParent() {

    /**
     * Both lateinit views are bound in initLayout, so touching them before onCreateView throws.
     */
    private lateinit var logoLine: BssRoundLogoLineLayout
    private lateinit var infoText: TextView

    /**
     * initLayout must run first, because every later step, including the parent's helpers, writes
     * to the views it binds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bss_fragment_details_dialog, container, false)
        initLayout(view)
        imageCross.setOnClickListener { dismiss() }

        val card = this.card
        if (card != null) {
            fillCommonUiElements(card, 0f)
            // The Hofer step runs before fillWithData, so the auth path can later call
            // showInfoText again and replace the Hofer description.
            handleHoferCard(card, view)
            fillWithData(card, view)
        } else {
            // With no card there is no card data, so the image comes from the parent helper and
            // the logo line is hidden.
            setBarcodeImageFromBarcodeImage()
            logoLine.visibility = View.GONE
        }

        // The safe call makes this block also run when card is null, not only when a card lacks a
        // barcode number.
        if (card?.barcodeNumber == null) {
            val image: BssBarcodeImage? = arguments?.let { bundle ->
                val keyChars = CharArray(13)
                // Each character of the 13-character argument key is built from an earlier one by
                // XOR, and the whole key is then interned.
                keyChars[5] = (0xffffb128.toInt() xor 0xffffb16c.toInt()).toChar()
                keyChars[12] = (keyChars[5].code xor 1).toChar()
                keyChars[6] = (keyChars[12].code xor 0).toChar()
                keyChars[0] = (keyChars[5].code xor 6).toChar()
                keyChars[8] = (keyChars[12].code xor 0xc).toChar()
                keyChars[7] = (keyChars[0].code xor 0x1d).toChar()
                keyChars[10] = (keyChars[8].code xor 8).toChar()
                keyChars[1] = (keyChars[8].code xor 8).toChar()
                keyChars[2] = (keyChars[6].code xor 0x17).toChar()
                keyChars[11] = (keyChars[10].code xor 6).toChar()
                keyChars[3] = (keyChars[0].code xor 1).toChar()
                keyChars[9] = (keyChars[11].code xor 0xa).toChar()
                keyChars[4] = (keyChars[6].code xor 0xa).toChar()
                val key = String(keyChars).intern()
                if (key.isEmpty()) {
                    null
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(key, BssBarcodeImage::class.java)
                } else {
                    bundle.getSerializable(key) as? BssBarcodeImage
                }
            }
            // When no stored image exists either, the close icon, the dialog background and the
            // barcode text colour are retinted with the theme colours.
            if (image == null) {
                val context = requireContext()
                imageCross.setImageDrawable(
                    BssImageUtils.getTintedDrawable(
                        context,
                        R.drawable.bss_ic_close,
                        R.color.tpmw_color_on_background
                    )
                )
                val dialogLayout = view.findViewById<View>(R.id.bss_fragment_details_dialog_layout)!!
                dialogLayout.background = BssImageUtils.getTintedDrawable(
                    context,
                    R.drawable.bss_rectangle_rounded_corners,
                    R.color.tpmw_color_surface
                )
                val barcodeText = view.findViewById<TextView>(R.id.bss_fragment_details_dialog_text_view_barcode)!!
                barcodeText.setTextColor(ContextCompat.getColor(context, R.color.tpmw_color_on_background_87))
            }
        }

        return view
    }

    private fun initLayout(view: View) {
        imageBarcode = view.findViewById(R.id.bss_fragment_details_dialog_image_view_barcode)!!
        imageCross = view.findViewById(R.id.bss_fragment_details_dialog_image_view_cross)!!
        textBarcode = view.findViewById(R.id.bss_fragment_details_dialog_text_view_barcode)!!
        logoLine = view.findViewById(R.id.bss_fragment_details_dialog_logo_line)!!
        infoText = view.findViewById(R.id.bss_fragment_details_dialog_info_text)!!
    }

    /**
     * Exactly one branch runs: the auth info text, the card number, or the barcode number.
     */
    private fun fillWithData(card: BssCard, view: View) {
        logoLine.initWithBssCard(card, requireActivity() as AppCompatActivity, true)
        // This is true only when a security description exists but its authType is null; a missing
        // description gives false.
        val hasNoAuthType = if (card.cardType?.securityExtensionDescription != null) {
            card.cardType!!.securityExtensionDescription!!.authType == null
        } else {
            false
        }

        // If the description is missing, authType is null, which is not NONE. With an empty
        // securityExtensionInfo, the info text is then shown with a null auth text.
        if (card.cardType?.securityExtensionDescription?.authType != BssAuthenticationType.NONE &&
            TextUtils.isEmpty(card.securityExtensionInfo) &&
            !hasNoAuthType
        ) {
            val authInfo = card.cardType?.securityExtensionDescription?.authInfoText
            showInfoText(view, authInfo)
        } else if (TextUtils.isEmpty(card.barcodeNumber)) {
            setCardNumber(card, view)
        } else {
            // Text already present in textBarcode is kept; barcodeNumber is only a fallback for an
            // empty view.
            if (TextUtils.isEmpty(textBarcode.text)) {
                textBarcode.text = card.barcodeNumber
            }
        }
    }


    /**
     * The logo line is anchored 32dp below the info text, and both barcode views are set to GONE
     * so that only the text remains.
     */
    private fun showInfoText(parentView: View, descriptionText: String?) {
        infoText.text = descriptionText
        infoText.visibility = View.VISIBLE

        val constraintSet = ConstraintSet()
        val layout = parentView.findViewById<View>(R.id.bss_fragment_details_dialog_layout) as ConstraintLayout
        constraintSet.clone(layout)
        constraintSet.connect(logoLine.id, ConstraintSet.TOP, infoText.id, ConstraintSet.BOTTOM, BssUtils.dpToPixel(32))
        constraintSet.applyTo(layout)

        imageBarcode.visibility = View.GONE
        textBarcode.visibility = View.GONE
    }

    /**
     * This only acts for cards where isHoferCard is true; other cards leave the layout unchanged.
     */
    private fun handleHoferCard(card: BssCard, view: View) {
        if (card.isHoferCard) {
            val hoferDescription = getString(R.string.bss_card_details_dialog_hofer_description)
            showInfoText(view, hoferDescription)
        }
    }

    /**
     * The barcode image is always hidden here. maxLines 2 lets a long card number wrap instead of
     * being cut off.
     */
    private fun setCardNumber(card: BssCard, view: View) {
        imageBarcode.visibility = View.GONE
        textBarcode.maxLines = 2

        if (!TextUtils.isEmpty(card.cardNumber)) {
            textBarcode.text = card.cardNumber
            setTextBarcodePositionToTop(view)
        } else {
            // INVISIBLE hides the view but keeps its space in the constraint layout.
            textBarcode.visibility = View.INVISIBLE
        }
    }

    /**
     * The default top, start and end constraints are cleared before new ones are connected, so the
     * old anchors cannot conflict with them.
     */
    private fun setTextBarcodePositionToTop(view: View) {
        val constraintSet = ConstraintSet()
        val layout = view.findViewById<View>(R.id.bss_fragment_details_dialog_layout) as ConstraintLayout
        constraintSet.clone(layout)
        constraintSet.clear(textBarcode.id, ConstraintSet.TOP)
        constraintSet.clear(textBarcode.id, ConstraintSet.START)
        constraintSet.clear(textBarcode.id, ConstraintSet.END)

        // The margins are given in dp and converted to pixels: 42 at the top, 86 at the start and
        // 16 at the end, all relative to the parent layout.
        val top = BssUtils.dpToPixel(42)
        val left = BssUtils.dpToPixel(86)
        val right = BssUtils.dpToPixel(16)

        constraintSet.connect(textBarcode.id, ConstraintSet.START, layout.id, ConstraintSet.START, left)
        constraintSet.connect(textBarcode.id, ConstraintSet.END, layout.id, ConstraintSet.END, right)
        constraintSet.connect(textBarcode.id, ConstraintSet.TOP, layout.id, ConstraintSet.TOP, top)

        constraintSet.applyTo(layout)
    }

    /**
     * The width, background and lightenUp are applied before super.onStart.
     */
    override fun onStart() {
        setWidthAndBackground()
        lightenUp()
        super.onStart()
    }

    /**
     * restoreBrightness undoes lightenUp on every dismissal before the parent handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        restoreBrightness()
        super.onDismiss(dialog)
    }
}
