/*
 * Feeds a RecyclerView with the adapter's card list plus one trailing add-new cell, choosing one
 * of four cell kinds for each position. getItemViewType returns add-new for the index equal to the
 * list size, placeholder for a card whose id matches a key built by buildCardIdKey, the plain
 * "other" layout when a card has neither a front nor a back image, and the image layout otherwise.
 * onCreateViewHolder inflates the matching binding and sizes its width from parentHeight and
 * parentWidth, which are read each time a cell is created. onBindViewHolder fills the holder and
 * attaches a single-click listener that reports the view type and position. getCards hands out the
 * list itself, so changes made through it reach the adapter only after a RecyclerView notify call.
 */
package com.telvoro.raipay.loyalty.gui.widgets.shoppingtab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssCellCardAddNewBinding
import com.telvoro.raipay.loyalty.databinding.BssCellCardLoadingPlaceholderBinding
import com.telvoro.raipay.loyalty.databinding.BssCellCardOtherBinding
import com.telvoro.raipay.loyalty.databinding.BssCellCardShoppingBinding
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView
import com.telvoro.raipay.loyalty.gui.common.BssTextView
import com.telvoro.raipay.loyalty.gui.common.OnSingleClickListener
import com.telvoro.raipay.loyalty.utils.BssCardConfigUtils
import com.telvoro.raipay.loyalty.utils.BssUtils

import java.util.ArrayList

/**
 * Renders the list of cards followed by an item for adding a new card
 *
 * @param contxt used for the branding colors of cards without images
 */
internal class BssCardsAdapter(
    contxt: Context,
    private val onClickedListener: OnClickListener,
    private val onAutoHideConfirmClicked: View.OnClickListener
) :
    RecyclerView.Adapter<BssCardsAdapter.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType, dispatched on in onCreateViewHolder and
     * onBindViewHolder, and passed on as viewType in OnClickListener.onClick.
     */
    companion object {
        /**
         * Using to return correct [ViewHolder] in [getItemViewType]
         */
      internal  const val VIEW_TYPE_CARD = 1
       internal const val VIEW_TYPE_ADD_NEW = 2
       internal const val VIEW_TYPE_OTHER_CARD = 3

      internal  const val VIEW_TYPE_PLACEHOLDER = 4

       /**
        * Width per unit of height, used in calculateCardWidth to turn the available height into a
        * card width.
        */
       internal const val CARD_WIDTH_TO_HEIGHT_RATIO = 1.5454545f

        /**
         * Id reserved for a placeholder card
         */
        const val PLACEHOLDER_CARD_ID = -538
    }

    /**
     * Listener which returns viewType and position where clicking was happened
     */
    fun interface OnClickListener {
        /**
         * [viewType] calculated by function [getItemViewType] in [BssCardsAdapter]
         */
        fun onClick(viewType: Int, position: Int)
    }

    /**
     * Base [ViewHolder] class
     */
   open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * [ViewHolderCard] is used for cards which have a front or a back image
     */
    class ViewHolderCard(view: BssCellCardShoppingBinding) : ViewHolder(view.root) {
        /**
         * All of these are assigned once by initGuiElementsCard from init; each lookup ends in !!,
         * so a layout missing one of the ids fails when the holder is created.
         */
        private lateinit var imageLogo: BssLoadableImageView
        private lateinit var labelName: BssTextView
        private lateinit var autoHideButton: Button
        private lateinit var bottomOverlay: ConstraintLayout
        private lateinit var autoHideOverlay: ConstraintLayout
        private lateinit var labelNotes: TextView

        private lateinit var labelAutoHideTitle: TextView

        /**
         * Snapshot of the card layout's constraints as inflated, taken in init before any bind, so
         * fillCard can undo the re-anchoring done for cards without notes.
         */
        private val defaultConstraintSet = ConstraintSet()

        /**
         * Fills this view holder with [card] data
         */
        fun fillCard(card: BssCard) {
            // A recycled holder may still hold the centred name of a card without notes. The
            // layout's own constraints are restored first, as they also reset the children's
            // visibility.
            defaultConstraintSet.applyTo(
                itemView.findViewById<View>(R.id.bss_cell_card_shopping_card_view_layout) as ConstraintLayout
            )

            labelName.text = card.displayName

            // The front image wins; the back image is loaded only when there is no front image,
            // and the colour of whichever image is chosen goes to loadAndPersistImage with its
            // URL.
            card.displayFrontImage?.let { displayFrontImage ->
                val bssImageLoadOptions = BssImageLoadingHelper.BssImageLoadOptions(
                )
                val bssImageLoadingHelper = BssBase.bssImageLoadingHelper
                bssImageLoadingHelper.loadAndPersistImage(
                    imageLogo, card.frontImageUrl, bssImageLoadOptions, displayFrontImage.color
                )
            }
            if (card.displayFrontImage == null) {
                card.displayBackImage?.let { displayBackImage ->
                    val bssImageLoadOptions = BssImageLoadingHelper.BssImageLoadOptions(
                    )
                    val bssImageLoadingHelper = BssBase.bssImageLoadingHelper
                    bssImageLoadingHelper.loadAndPersistImage(
                        imageLogo, card.backImageUrl, bssImageLoadOptions, displayBackImage.color
                    )
                }
            }

            // Auto-hide cards swap the bottom overlay for the auto-hide overlay; the title prefers
            // customName and otherwise needs a non-null displayName, or !! throws.
            if(BssCardConfigUtils.isCardAutoHide(card)){
                bottomOverlay.visibility = View.GONE
                autoHideOverlay.visibility = View.VISIBLE
                labelAutoHideTitle.text = card.customName ?: card.displayName!!
            }else{
                bottomOverlay.visibility = View.VISIBLE
                autoHideOverlay.visibility = View.GONE
            }

            // With non-empty notes the notes are shown under the name; with null or empty notes
            // the name is pinned to both the top and the bottom of the overlay, which centres it
            // vertically. These constraints stay on the recycled view, hence the reset at the
            // start of fillCard.
            if (card.notes != null && card.notes!!.isNotEmpty()) {
                labelNotes.text = card.notes
                labelNotes.visibility = View.VISIBLE
            } else { //When card.notes is null or empty, then show title in the center of the card overlay
                val mConstraintSet = ConstraintSet()
                val cardViewLayout =
                    itemView.findViewById<View>(R.id.bss_cell_card_shopping_card_view_layout) as ConstraintLayout
                mConstraintSet.clone(cardViewLayout)
                mConstraintSet.clear(R.id.bss_cell_card_shopping_name, ConstraintSet.TOP)
                mConstraintSet.connect(
                    R.id.bss_cell_card_shopping_name,
                    ConstraintSet.TOP,
                    R.id.bss_cell_card_shopping_overlay,
                    ConstraintSet.TOP,
                    0
                )
                mConstraintSet.connect(
                    R.id.bss_cell_card_shopping_name,
                    ConstraintSet.BOTTOM,
                    R.id.bss_cell_card_shopping_overlay,
                    ConstraintSet.BOTTOM,
                    0
                )
                mConstraintSet.applyTo(cardViewLayout)
                labelNotes.visibility = View.GONE
            }

        }

        /**
         * Set on every bind, because a recycled holder may be bound after the listener changed.
         */
        fun setAutoHideConfirmOnClick(onClickedListener: View.OnClickListener){
            autoHideButton.setOnClickListener(onClickedListener)
        }

        /**
         * Inits views of [view] and remember them
         */
        private fun initGuiElementsCard(view: View) {
            labelName = view.findViewById(R.id.bss_cell_card_shopping_name)!!

            imageLogo = view.findViewById(R.id.bss_cell_card_shopping_logo)!!

            labelNotes = view.findViewById(R.id.bss_cell_card_shopping_notes)!!

            bottomOverlay = view.findViewById(R.id.bss_cell_card_shopping_overlay)!!

            autoHideOverlay = view.findViewById(R.id.bss_cell_card_shopping_auto_hidden_overlay)!!

            labelAutoHideTitle = view.findViewById(R.id.bss_cell_card_shopping_auto_hidden_title)!!

            autoHideButton = view.findViewById(R.id.bss_cell_card_shopping_auto_hidden_button)!!
        }

        /**
         * Views are looked up first, then the default constraints are cloned from the freshly
         * inflated layout.
         */
        init {
            initGuiElementsCard(view.root)
            defaultConstraintSet.clone(
                view.root.findViewById<View>(R.id.bss_cell_card_shopping_card_view_layout) as ConstraintLayout
            )
        }
    }

    /**
     * [ViewHolderCardOther] is used for cards without front and back image. That cards only
     * show name, notes and initials
     */
   class ViewHolderCardOther(view: BssCellCardOtherBinding) : ViewHolder(view.root) {
        private lateinit var otherCardName: TextView
        private lateinit var otherCardAdditional: TextView
        private lateinit var otherCardFirstLetters: TextView
        private lateinit var otherCardImageLogo: ImageView
        private lateinit var otherCardLine: ImageView

        /**
         * Fills this view holder with [card] data
         */
        fun fillOtherCard(card: BssCard, context: Context) {
            // displayName must be non-null here, or !! throws.
            val displayName = card.displayName!!
            otherCardName.text = displayName
            otherCardAdditional.text = card.notes
            // Initials are taken from the first two words of the display name.
            otherCardFirstLetters.text =
                BssUtils.getTwoCapitalLettersFromFirstTwoWordsFromString(displayName)

            val primaryColorBranding =
                BssUtils.getPrimaryColorBranding(context)

            // The branding colour is read on every bind and tints the background drawables of both
            // the logo and the line.
            otherCardImageLogo.background.setTint(primaryColorBranding)
            otherCardLine.background.setTint(primaryColorBranding)
        }

        private fun initGuiElementsOtherCard(view: View) {
            otherCardName = view.findViewById(R.id.bss_cell_card_other_text_view_name)!!

            otherCardAdditional = view.findViewById(R.id.bss_cell_card_other_text_view_additional)!!

            otherCardFirstLetters =
                view.findViewById(R.id.bss_cell_card_other_text_view_first_letters)!!

            // The initials' text colour is set once when the holder is created, not on each bind.
            otherCardFirstLetters.setTextColor(BssUtils.getOnPrimaryColorBranding(view.context))

            otherCardImageLogo = view.findViewById(R.id.bss_cell_card_other_image_view_logo)!!

            otherCardLine = view.findViewById(R.id.bss_cell_card_other_image_view_hor_line)!!
        }

        init {
            initGuiElementsOtherCard(view.root)
        }
    }

    /**
     * Used for the placeholder card
     */
   class ViewHolderCardPlaceHolder(view: BssCellCardLoadingPlaceholderBinding) : ViewHolder(view.root)

    /**
     * [ViewHolderCardAddNew] is the last element always and used for adding a new card
     */
   class ViewHolderCardAddNew(view: BssCellCardAddNewBinding) : ViewHolder(view.root) {
        /**
         * Container that onBindViewHolder clips to its outline.
         */
        internal var view: FrameLayout

        init {
            this.view = view.bssCardHeightContainer
        }
    }

    /**
     * Cards shown by this adapter
     */
   private val cards: ArrayList<BssCard> = ArrayList()
    /**
     * Returns the same list instance the adapter renders, not a copy.
     */
    fun getCards() = cards

    /**
     * Can only be set while it is still 0, later values are ignored
     */
    var parentHeight: Int = 0
        set(value) {
            // The first non-zero value wins: setting 0 keeps the field open, so 0 then 800 gives
            // 800, and a later 900 is ignored.
            if (field == 0) {
                field = value
            }
        }
    var parentWidth: Int = 0
        set(value) {
            if (field == 0) {
                field = value
            }
        }
    private val context: Context = contxt

    private fun calculateCardWidth(parent: View, view: View) {
        // Takes the smaller of 95 % of the height scaled by the ratio and 90 % of the width. For
        // height 400 and width 1000: 400 × 0.95 × 1.5454545 ≈ 587 against 900, so the width
        // becomes 587. With both sizes still 0, the width is 0.
        val heightPoss = (parentHeight * 0.95 * CARD_WIDTH_TO_HEIGHT_RATIO).toInt()
        val widthPoss = (parentWidth * 0.9).toInt()
        if (heightPoss >= widthPoss) {
            view.layoutParams.width = widthPoss
        } else {
            view.layoutParams.width = heightPoss
        }
        // parent is the RecyclerView itself; its height is reset to wrap content every time a cell
        // is created.
        parent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getItemCount(): Int {
        // The extra item is the add-new cell, so an empty list still shows one item.
        return cards.size + 1 // plus for adding cards
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both stay null for an unknown viewType, and the !! below then throws.
        var layoutParamsCalculatedParent: View? = null
        var holder: ViewHolder? = null
        when (viewType) {
            VIEW_TYPE_CARD -> {
                val cardBinding =
                    BssCellCardShoppingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                layoutParamsCalculatedParent = cardBinding.root
                holder = ViewHolderCard(cardBinding)
            }
            VIEW_TYPE_ADD_NEW -> {
                val addCardV2Binding = BssCellCardAddNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                layoutParamsCalculatedParent = addCardV2Binding.root

                holder = ViewHolderCardAddNew(addCardV2Binding)
            }
            VIEW_TYPE_OTHER_CARD -> {
                val otherCardBinding =
                    BssCellCardOtherBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                layoutParamsCalculatedParent = otherCardBinding.root
                holder = ViewHolderCardOther(otherCardBinding)
            }
            VIEW_TYPE_PLACEHOLDER -> {
                val placeHolderBinding = BssCellCardLoadingPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                layoutParamsCalculatedParent = placeHolderBinding.root
                holder = ViewHolderCardPlaceHolder(placeHolderBinding)
            }
        }

        calculateCardWidth(parent, layoutParamsCalculatedParent!!)
        return holder!!
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Checked first, so cards[position] is never read one past the end.
            position == cards.size -> VIEW_TYPE_ADD_NEW
            // The key string is rebuilt from buildCardIdKey on every call.
            cards[position].id == String(buildCardIdKey()).intern() -> VIEW_TYPE_PLACEHOLDER
            // A card with neither image falls back to the text-only layout.
            cards[position].displayFrontImage == null &&
                    cards[position].displayBackImage == null -> VIEW_TYPE_OTHER_CARD
            else -> VIEW_TYPE_CARD
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholder holders fall into the else branch: nothing is bound and no click listener is
        // set.
        when (holder.itemViewType) {
            VIEW_TYPE_CARD -> {
                val item = cards[position]
                val holderCard = holder as ViewHolderCard
                holderCard.fillCard(item)
                // A new listener is attached on every bind, replacing the one from the holder's
                // previous position.
                setOnClickListenerToViewHolder(holder)
                holderCard.setAutoHideConfirmOnClick(onAutoHideConfirmClicked)
            }
            VIEW_TYPE_OTHER_CARD -> {
                val item = cards[position]
                val holderCardOther = holder as ViewHolderCardOther
                holderCardOther.fillOtherCard(item, context)
                setOnClickListenerToViewHolder(holder)
            }
            VIEW_TYPE_ADD_NEW -> {
                val holderCardAddNew = holder as ViewHolderCardAddNew

                // Clips the container's content to its outline shape.
                holderCardAddNew.view.clipToOutline = true
                setOnClickListenerToViewHolder(holder)
            }
            else -> {}
        }
    }

    private fun setOnClickListenerToViewHolder(holder: ViewHolder) {
        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Type and position are read when the click happens, so they reflect the holder's
                // current binding; adapterPosition is RecyclerView.NO_POSITION if the item was
                // removed before the click.
                onClickedListener.onClick(holder.itemViewType, holder.adapterPosition)
            }
        })
    }

    /**
     * Builds the card id which is shown with the placeholder view type
     */
    private fun buildCardIdKey(): CharArray {
        // Fills four characters by xor; index 2 is set first because the other three are derived
        // from it, and the result is used only by getItemViewType.
        val buffer = CharArray(4)
        buffer[2] = (0x6423 xor 0x6410).toChar()

        buffer[0] = (buffer[2].code xor 0x1e).toChar()
        buffer[1] = (buffer[0].code xor 0x18).toChar()
        buffer[3] = (buffer[2].code xor 0xb).toChar()

        return buffer
    }
}
