/*
 * Renders one card's header row: a round logo, a tinted horizontal line, a name and notes pair,
 * and optional front and back custom image thumbnails. The constructor inflates the layout and
 * binds every child view. initWithBssCard then works in order: it picks the line tint, fills the
 * texts and re-constrains the text container, loads the custom images, and passes the card to the
 * logo circle. It stores the host activity and the small-margin flag, which the text step and the
 * thumbnail tap handlers read later. The public show/hide and notes-style helpers tweak single
 * views afterwards.
 */
package com.telvoro.raipay.loyalty.gui.card.detail.roundlogoline

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssImage
import at.calnoren.bssbase.data.extensions.isOtherCard
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.card.detail.dialogs.BssDetailsDialogFragmentImage
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView
import com.telvoro.raipay.loyalty.utils.BssUtils


import java.io.Serializable

/**
 * Texts, tint and images stay as inflated until initWithBssCard is called.
 */
class BssRoundLogoLineLayout(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr) {
    /**
     * Null unless an activity is passed to initWithBssCard; while null, tapping a custom image
     * opens nothing.
     */
    private var host: AppCompatActivity? = null
    private lateinit var imageLine: ImageView
    private lateinit var textName: TextView
    private lateinit var textNotes: TextView
    private lateinit var containerCustomImages: LinearLayout
    private lateinit var imageCustomFront: BssLoadableImageView
    private lateinit var imageCustomBack: BssLoadableImageView
    private lateinit var cardViewFront: CardView
    private lateinit var cardViewBack: CardView
    private lateinit var roundLogoCircle: BssRoundLogoCircleLayout
    private lateinit var separator: View
    private lateinit var parentLayout: ConstraintLayout
    private lateinit var containerTextViews: LinearLayout
    /**
     * Copied from initWithBssCard; when true, setTextToTextViews takes its 16 dp branch even if
     * notes exist.
     */
    private var setSmallMarginToContainerTextViews = false

    init {
        // Passing this as root attaches the inflated layout to this view, so the lookups below
        // search its children.
        val view = LayoutInflater.from(context).inflate(R.layout.bss_layout_round_logo_line, this)
        // Each lookup is forced with !!, so a missing id throws during construction rather than on
        // first use.
        imageLine = view.findViewById(R.id.bss_layout_round_logo_line_hor_line)!!
        textName = view.findViewById(R.id.bss_layout_round_logo_line_text_view_name)!!
        textNotes = view.findViewById(R.id.bss_layout_round_logo_line_text_view_notes)!!
        containerCustomImages = view.findViewById(R.id.bss_layout_round_logo_line_container_custom_images)!!
        imageCustomFront = view.findViewById(R.id.bss_layout_round_logo_line_image_view_custom_front)!!
        imageCustomBack = view.findViewById(R.id.bss_layout_round_logo_line_image_view_custom_back)!!
        cardViewFront = view.findViewById(R.id.bss_layout_round_logo_line_card_view_front)!!
        cardViewBack = view.findViewById(R.id.bss_layout_round_logo_line_card_view_back)!!
        roundLogoCircle = view.findViewById(R.id.bss_layout_round_logo_line_layout_logo)!!
        separator = view.findViewById(R.id.bss_separator_logo_line)!!
        parentLayout = view.findViewById(R.id.bss_layout_round_logo_line_parent_layout)!!
        containerTextViews = view.findViewById(R.id.bss_layout_round_logo_line_container_text_views)!!
    }

    /**
     * Initializes Round Logo Line with BssCard.
     * @param [card] BssCard. */
    fun initWithBssCard(
        card: BssCard,
        activity: AppCompatActivity? = null,
        setSmallMarginToTextViews: Boolean = false,
        hideNotes: Boolean = false,
        showCardNr: Boolean = false
    ) {
        // Stored before anything else because the text step reads the flag and the image click
        // handlers read host.
        this.host = activity
        this.setSmallMarginToContainerTextViews = setSmallMarginToTextViews
        // Other cards get only the branding tint; all other cards use the card type's primary
        // color when one is present.
        if (card.isOtherCard) {
            setOtherCardAttributes()
        } else {
            setLogoImageAndLineColor(card)
        }
        setTextToTextViews(card, hideNotes)
        // The card number takes the notes line (receipt details).
        if (showCardNr) { textNotes.visibility = VISIBLE; textNotes.text = card.cardNumber }
        setCustomImages(card)
        // The logo circle receives the same card and configures itself separately from this row.
        roundLogoCircle.initWithBssCard(card)
    }

    /** Shows separator below Round Logo Line. */
    fun showSeparator() {
        separator.visibility = View.VISIBLE
    }

    /** Hides separator below Round Logo Line. */
    fun hideSeparator() {
        separator.visibility = View.GONE
    }

    /**
     * Only visibility changes; a later initWithBssCard sets the name text but does not make the
     * view visible again.
     */
    fun hideName() {
        textName.visibility = View.GONE
    }

    fun setBiggerSizeToNotes() {
        // The single-float setter takes scaled pixels, so this is 14 sp.
        textNotes.textSize = 14f
    }

    fun setNotesLeftAligned() {
        // View start follows layout direction, so in right-to-left layouts the notes align to the
        // right.
        textNotes.textAlignment = TEXT_ALIGNMENT_VIEW_START
    }

    private fun setOtherCardAttributes() {
        // Sets default branding uicolor to horizontal line of Round Logo Line.
        val uiColor = BssUtils.getPrimaryColorBranding(context)
        // The tint is applied to the line's background drawable rather than to the image content.
        imageLine.background.setTint(uiColor)
    }

    private fun setLogoImageAndLineColor(card: BssCard) {
        // Gets uicolor of bss branding.
        val primaryColor = card.cardType?.colorScheme?.primaryColor
        // The branding color is the fallback when the card type, its color scheme or the color
        // string is null or empty.
        var uiColor = BssUtils.getPrimaryColorBranding(context)

        // Uses the primary color of the card for the horizontal line if it is available.
        if (!primaryColor.isNullOrEmpty()) {
            // The one-character prefix built here is joined in front of the stored color string
            // before parsing; Color.parseColor throws IllegalArgumentException if the combined
            // string is not a recognised color.
            val prefix = String(charArrayOf((0xffff88d3.toInt() xor 0xffff88f0.toInt()).toChar())).intern()
            uiColor = Color.parseColor("$prefix$primaryColor")
        }

        imageLine.background.setTint(uiColor)
    }

    /** Sets title and notes to Round Logo Line. */
    private fun setTextToTextViews(card: BssCard, hideNotes: Boolean = false) {
        // Display always two lines. In case of no notes existing they are displayed to fill layout.
        if (!hideNotes && !card.notes.isNullOrEmpty() && !setSmallMarginToContainerTextViews) {
            // Gives container of text views more space.
            setTopBottomConstraintToContainerTextViews()
            // This branch runs only when notes are allowed, non-empty and the small margin is off,
            // and it uses the 28 dp default spacing.
            textNotes.visibility = VISIBLE
            textName.text = card.displayName
            textNotes.text = card.notes
        } else {
            // Gives container of text views default space.
            setTopBottomConstraintToContainerTextViews(16)
            // In this branch notes are hidden when hideNotes is true or notes are empty; otherwise
            // visibility is left as it was. For example, with the small margin on, notes "abc" and
            // hideNotes false, the spacing is 16 dp and the notes view keeps its current
            // visibility.
            if (!hideNotes) {
                if (card.notes.isNullOrEmpty()) {
                    textNotes.visibility = GONE
                }
            } else {
                textNotes.visibility = GONE
            }
            textName.text = card.displayName
            // The notes text is assigned whether or not the notes view is visible.
            textNotes.text = card.notes
        }
    }

    /** Sets top and bottom constraint to text views in [dp]. */
    private fun setTopBottomConstraintToContainerTextViews(dp: Int = 28) {
        val constraintSet = ConstraintSet()
        // Cloning copies the parent's current constraints, so applying the set changes only the
        // container's top and bottom.
        constraintSet.clone(parentLayout)
        // Clear top and bottom constraint.
        constraintSet.clear(containerTextViews.id, ConstraintLayout.LayoutParams.TOP)
        constraintSet.clear(containerTextViews.id, ConstraintLayout.LayoutParams.BOTTOM)
        // The converted value serves as both the gap to the parent's top and the gap above the
        // images container.
        val dp2Px = BssUtils.dpToPixel(dp)
        // Reset constraint in dp.
        constraintSet.connect(
            containerTextViews.id,
            ConstraintLayout.LayoutParams.TOP,
            ConstraintLayout.LayoutParams.PARENT_ID,
            ConstraintLayout.LayoutParams.TOP,
            dp2Px
        )
        // The bottom is anchored to the images container's top, which keeps the text block above
        // the thumbnails.
        constraintSet.connect(
            containerTextViews.id,
            ConstraintLayout.LayoutParams.BOTTOM,
            containerCustomImages.id,
            ConstraintLayout.LayoutParams.TOP,
            dp2Px
        )
        // Writes the edited constraints back onto parentLayout.
        constraintSet.applyTo(parentLayout)
    }

    /** Set custom images if at least one is available. */
    private fun setCustomImages(card: BssCard) {
        // This call can only make the container visible; hiding it happens at the end, once both
        // card views are decided.
        setVisibilityToContainerOfCustomImages(card)
        // FRONT CUSTOM IMAGE
        val customFrontImage = card.customFrontImage
        // If no custom front image is available.
        if (customFrontImage == null) {
            // Do not display cardview.
            cardViewFront.visibility = GONE
        } else {
            // Load custom front image.
            BssBase.bssImageLoadingHelper.loadAndPersistImage(
                imageCustomFront,
                card.frontImageUrl,
                BssImageLoadingHelper.BssImageLoadOptions(),
                customFrontImage.color
            )
            // Visibility is set in both branches, so calling init again with another card reflects
            // that card.
            cardViewFront.visibility = VISIBLE
        }
        // The listener reads card.customFrontImage when tapped, not the value captured above.
        imageCustomFront.setOnClickListener {
            openImageDialogFragment(
                card.customFrontImage!!
            )
        }

        // BACK CUSTOM IMAGE
        val customBackImage = card.customBackImage
        if (customBackImage == null) {
            cardViewBack.visibility = GONE
        } else {
            BssBase.bssImageLoadingHelper.loadAndPersistImage(
                imageCustomBack,
                card.backImageUrl,
                BssImageLoadingHelper.BssImageLoadOptions(),
                customBackImage.color
            )
            cardViewBack.visibility = VISIBLE
        }
        imageCustomBack.setOnClickListener {
            openImageDialogFragment(
                card.customBackImage!!
            )
        }
        // Example: a card with neither image hides the container; with only a back image, the
        // front card view is gone and the container stays visible.
        if (cardViewFront.visibility == GONE && cardViewBack.visibility == GONE) {
            containerCustomImages.visibility = GONE
        }
    }

    /** Sets Container with custom images to visible. */
    private fun setVisibilityToContainerOfCustomImages(card: BssCard) {
        if (card.customFrontImage != null || card.customBackImage != null) {
            containerCustomImages.visibility = VISIBLE
        }
    }

    /**
     * Opens DialogFragment to show entire custom image.
     * @param [customImage] BssImage.
     */
    private fun openImageDialogFragment(customImage: BssImage) {
        // Without a host there is no fragment manager to show the dialog, so the tap is ignored.
        if (host != null) {
            val imageDialogFragment =
                BssDetailsDialogFragmentImage()
            val fragmentTransaction = host!!.supportFragmentManager.beginTransaction()
            val fragmentManager = host!!.supportFragmentManager
            // The tag is built from XOR chains over constants; each index reads one assigned
            // earlier, so these statements depend on their order.
            val tagChars = CharArray(11)
            tagChars[5] = (0xfed xor 0xf8a).toChar()
            tagChars[10] = (tagChars[5].code xor 2).toChar()
            tagChars[0] = (tagChars[10].code xor 1).toChar()
            tagChars[8] = (tagChars[5].code xor 6).toChar()
            tagChars[2] = (tagChars[8].code xor 0).toChar()
            tagChars[4] = (tagChars[8].code xor 0xe).toChar()
            tagChars[9] = (tagChars[10].code xor 2).toChar()
            tagChars[3] = (tagChars[2].code xor 0xd).toChar()
            tagChars[6] = (tagChars[5].code xor 0x2e).toChar()
            tagChars[7] = (tagChars[6].code xor 0x24).toChar()
            tagChars[1] = (tagChars[10].code xor 0xc).toChar()
            val TAG = String(tagChars).intern()
            // Looks up an already shown dialog under the same tag so that it can be removed in the
            // same transaction.
            val prevFragment = fragmentManager.findFragmentByTag(TAG)

            // If there is a dialog open, remove it
            if (prevFragment != null) {
                fragmentTransaction.remove(prevFragment)
            }
            // Adding to the back stack lets Back reverse this transaction, dismissing the dialog
            // and restoring any removed one.
            fragmentTransaction.addToBackStack(null as String?)
            // Extracts custom image as argument for BssDetailsDialogFragmentImage.
            val bundle = Bundle()
            // The argument key is built the same way as the tag, in dependency order.
            val keyChars = CharArray(5)
            keyChars[4] = (0xffff81ac.toInt() xor 0xffff81e9.toInt()).toChar()
            keyChars[2] = (keyChars[4].code xor 4).toChar()
            keyChars[0] = (keyChars[2].code xor 8).toChar()
            keyChars[1] = (keyChars[4].code xor 8).toChar()
            keyChars[3] = (keyChars[2].code xor 6).toChar()
            // The cast throws ClassCastException if the image instance is not Serializable.
            bundle.putSerializable(String(keyChars).intern(), customImage as Serializable)
            imageDialogFragment.setArguments(bundle)
            // Showing with a transaction adds the dialog under TAG and commits it together with
            // the removal above.
            imageDialogFragment.show(fragmentTransaction, TAG)
        }
    }
}
