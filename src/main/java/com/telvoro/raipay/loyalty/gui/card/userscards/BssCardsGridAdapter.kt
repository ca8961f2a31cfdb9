/*
 * Shows the user's loyalty cards as a grid in a RecyclerView, with one extra "add card" cell after
 * them unless edit or search mode is on. Positions below mCards.size bind a card cell. That cell
 * gets its name with search matches highlighted, a front image or a default drawable, a badge with
 * the count of unseen offers from the database, a status badge, and a selection overlay. Positions
 * at or past the size bind the placeholder, whose click goes to the add-card listener. setCards
 * and the mode flags do not notify the RecyclerView, so callers must refresh it themselves;
 * deleteCardAt notifies on its own.
 */
package com.telvoro.raipay.loyalty.gui.card.userscards

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardStatusEnum
import at.calnoren.bssbase.data.extensions.hasSecurityExtensionInfo
import at.calnoren.bssbase.data.extensions.hasSecurityExtensionWithAuthentication
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.BssRaiPayDatabase
import com.telvoro.raipay.loyalty.databinding.BssCellCardAddNewBinding
import com.telvoro.raipay.loyalty.databinding.BssCellCardBinding
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView
import com.telvoro.raipay.loyalty.utils.BssUtils

/**
 * mCards is the list object the caller passed in, not a copy, so setCards and deleteCardAt change
 * the caller's list as well.
 */
class BssCardsGridAdapter(private val mContext: Context, var mCards: MutableList<BssCard>, onCardClickedListener: CardClickListener, onAddCardListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, getItemCount drops the placeholder cell and onBindViewHolder may show the
     * selection overlay.
     */
    var isEditModeEnabled: Boolean = false
        private set
    /**
     * Selection flags keyed by adapter position; setCards clears them.
     */
    private val mSelectedCards = SparseBooleanArray()
    private val onCardClickedListener: CardClickListener
    private val onAddCardListener: View.OnClickListener
    /**
     * When true, getItemCount leaves out the placeholder so only matching cards fill the grid.
     */
    var isSearchModeEnabled: Boolean = false

    /**
     * A non-empty value makes setCards' bound titles highlight every case-insensitive match.
     */
    var searchString: String = ""

    init {
        this.onCardClickedListener = onCardClickedListener
        this.onAddCardListener = onAddCardListener
    }

    /**
     * Replaces the contents in place and resets selection; no notify call is made here.
     */
    fun setCards(cards: List<BssCard>) {
        mSelectedCards.clear()
        mCards.clear()
        mCards.addAll(cards)
    }

    /**
     * Throws IndexOutOfBoundsException for the placeholder position, which lies past the end of
     * mCards.
     */
    fun getCardOnIndex(index: Int): BssCard {
        return mCards[index]
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPlaceholder(position)) VIEW_TYPE_PLACEHOLDER else VIEW_TYPE_CARD
    }

    /**
     * With three cards, positions 0 to 2 are cards and position 3 is the add cell.
     */
    private fun isPlaceholder(position: Int): Boolean {
        return position >= mCards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PLACEHOLDER) {
            PlaceholderViewHolder(
                BssCellCardAddNewBinding.inflate(
                    LayoutInflater.from(parent.getContext())
                )
            )
        } else {
            ItemViewHolder(
                BssCellCardBinding.inflate(LayoutInflater.from(parent.getContext()))
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!isPlaceholder(position) && holder is ItemViewHolder) {
            val card: BssCard = mCards[position]
            // A null name becomes empty for the title, while the content description below still
            // receives the raw displayName.
            var cardName = card.displayName
            if (cardName == null) {
                cardName = ""
            }
            setCardText(cardName, holder.retailerName)
            holder.idCard = card.id
            holder.logo.setContentDescription(card.displayName)
            // The position is read when the click happens rather than captured at bind time, so it
            // stays correct after items move; NO_POSITION, reported while a removal is pending, is
            // ignored.
            holder.cardView.setOnClickListener(View.OnClickListener { view ->
                val position =
                    holder.getAbsoluteAdapterPosition()
                if (position != RecyclerView.NO_POSITION) {
                    onCardClickedListener.onCardClicked(position)
                }
            })

            // Cancels any load still aimed at this recycled view, so a previous card's image
            // cannot land on it.
            BssBase.getBssImageLoadingHelper().clear(holder.logo)
            if (card.displayFrontImage != null) {
                if ((holder.idCard
                    == card.id)
                ) {
                    val loadOptions: BssImageLoadingHelper.BssImageLoadOptions =
                        BssImageLoadingHelper.BssImageLoadOptions()
                    loadOptions.fallback = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bss_default_card_front_borderless
                    )
                    // Loads frontImageUrl into the logo with the default card front as fallback,
                    // passing the color of displayFrontImage along.
                    BssBase.getBssImageLoadingHelper()
                        .loadAndPersistImage(
                            holder.logo,
                            card.frontImageUrl,
                            loadOptions,
                            card.displayFrontImage!!.color
                        )
                }
            } else if ((holder.idCard
                == card.id)
            ) {
                // Clears the logo's tag before the default front drawable is set.
                holder.logo.setTag(null)
                holder.logo.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bss_default_card_front_borderless
                    )
                )
            }
            val cardType = card.cardType
            // A card type that is present and active gives full opacity and an offers badge; a
            // missing or inactive type dims the logo to half and hides the badge.
            if (cardType != null && cardType.isActive) {
                holder.logo.setAlpha(1.0f)
                // The unseen-item count is queried from the database singleton on every bind.
                val unseenOffers =
                    BssRaiPayDatabase
                        .instance
                        .getNumberOfUnseenItems(card)
                setBadgeNumber(
                    holder.badge,
                    holder.numberNew,
                    unseenOffers
                )
                // For a count of 4, the description becomes the card name, then the two characters
                // from keyedChars, then "4".
                if (unseenOffers > 0) {
                    holder.logo.setContentDescription(
                        (holder.logo.getContentDescription()
                            .toString() + String(keyedChars(2097012686 - 988703653 - 54)).intern() + unseenOffers)
                    )
                }
            } else {
                holder.logo.setAlpha(0.5f)
                holder.badge.setVisibility(View.GONE)
            }
            setStatusBadge(holder.statusBadge, card)
            // Selection only shows in edit mode; INVISIBLE rather than GONE keeps the overlay's
            // space in the layout.
            val selectedAndEditMode =
                mSelectedCards[position, false] && isEditModeEnabled
            holder.selectedOverlay
                .setVisibility(if (selectedAndEditMode) View.VISIBLE else View.INVISIBLE)
        } else {
            (holder as PlaceholderViewHolder).view
                .setClipToOutline(true)
            // The whole placeholder cell, not just its inner container, forwards clicks to the
            // add-card listener.
            holder.itemView
                .setOnClickListener(onAddCardListener)
        }
    }

    override fun getItemCount(): Int {
        val listSize = mCards.size
        // Five cards give six items normally and five in edit or search mode.
        return if (!isEditModeEnabled && !isSearchModeEnabled) listSize + 1 else listSize
    }

    /**
     * RecyclerView uses these ids only when stable ids are enabled; the placeholder always gets
     * -1.
     */
    override fun getItemId(position: Int): Long {
        if (isPlaceholder(position)) {
            return -1
        } else {
            val card = mCards[position]
            // A null id is treated like an empty one and falls to the content hash.
            val cardId = card.id ?: ""
            val hash: Int
            if (cardId == "") {
                // Cards without an id get an id derived from their content
                hash = (card.displayName ?: "").hashCode() +
                    (card.lastModifiedDate ?: "").hashCode() +
                    (card.barcodeNumber ?: "").hashCode() +
                    (card.cardNumber ?: "").hashCode()
            } else {
                hash = cardId.hashCode()
            }
            return hash.toLong()
        }
    }

    /**
     * Caches the card cell's views once per holder; idCard records which card id was last bound.
     */
    class ItemViewHolder(itemView: BssCellCardBinding) : RecyclerView.ViewHolder(itemView.root) {
        internal var idCard: String? = null
        internal var cardView: CardView
        internal var logo: BssLoadableImageView
        internal var badge: RelativeLayout
        internal var statusBadge: RelativeLayout
        internal var retailerName: TextView
        internal var numberNew: TextView
        internal var selectedOverlay: View

        init {
            cardView = itemView.bssCardDetailCardsCardView
            logo = itemView.bssCardDetailCardsCardLogo
            badge = itemView.bssCardDetailCardsCardBadge
            statusBadge = itemView.bssCardDetailCardsCardBadgeStatus
            retailerName = itemView.bssCardDetailCardsCardRetailerName
            numberNew = itemView.bssCardDetailCardsCardNumberNew
            selectedOverlay = itemView.bssCardDetailCardsSelectedOverlay
        }
    }

    /**
     * Exposes the placeholder's container, which onBindViewHolder clips to its outline.
     */
    class PlaceholderViewHolder(itemView: BssCellCardAddNewBinding) : RecyclerView.ViewHolder(itemView.getRoot()) {
        internal var view: FrameLayout

        init {
            view = itemView.bssCardHeightContainer
        }
    }

    /**
     * For title "Cocoa" and search "co", indexOf finds 0, then 2, so spans cover 0 to 2 and 2 to
     * 4, each colored and bold.
     */
    private fun setCardText(title: String, cardName: TextView) {
        if (searchString.isEmpty()) {
            cardName.setText(title)
        } else {
            val content = SpannableStringBuilder(title)
            var start = title.indexOf(searchString, 0, true)
            while (start != -1) {
                val end = start + searchString.length
                content.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(cardName.context, R.color.tpmw_color_on_background)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                content.setSpan(
                    StyleSpan(Typeface.BOLD), start,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Searching from start + 1 allows overlapping hits: "aa" in "aaa" matches at 0 and
                // at 1.
                start = title.indexOf(searchString, start + 1, true)
            }
            cardName.setText(content)
        }
    }

    /**
     * Zero or negative counts hide both the badge and its text and clear the text.
     */
    private fun setBadgeNumber(badge: RelativeLayout, numberOfNewOffers: TextView, offers: Int) {
        val numberString: String
        if (offers <= 0) {
            badge.setVisibility(View.GONE)
            numberOfNewOffers.setVisibility(View.GONE)
            numberString = ""
        } else {
            // Counts above nine show a fixed two-character string built from constants rather than
            // the number, so the badge never shows more than two characters.
            if (offers > 9) {
                val chars = CharArray(2)
                chars[1] = (0xffffcb1b xor 0xffffcb30).toInt().toChar()
                chars[0] = (chars[1].code xor 0x12).toChar()
                numberString = String(chars).intern()
            } else {
                numberString = offers.toString()
            }
            badge.setVisibility(View.VISIBLE)
            numberOfNewOffers.setVisibility(View.VISIBLE)
        }
        // Branding colors are applied on every call, including when the badge is hidden.
        numberOfNewOffers.setTextColor(BssUtils.getOnPrimaryColorBranding(mContext))
        badge.getBackground().setTint(BssUtils.getPrimaryColorBranding(mContext))
        numberOfNewOffers.setText(numberString)
    }

    /**
     * A null or ACTIVE status hides the badge. LOCKED, or any other non-active status on a card
     * whose security extension is not activated, shows a lock. The remaining statuses show a
     * warning icon.
     */
    private fun setStatusBadge(statusBadge: RelativeLayout, card: BssCard) {
        val status = card.status
        val statusImage = statusBadge.findViewById<View>(
            R.id.bss_card_detail_cards_card_status_icon
        ) as ImageView
        statusImage.setColorFilter(BssUtils.getOnPrimaryColorBranding(mContext))
        // A fresh drawable is fetched and tinted on each call; the non-null assertion throws if
        // the resource lookup returns null.
        val statusBackground = ContextCompat.getDrawable(mContext, R.drawable.bss_circle_badge_warning)
        statusBackground!!.setTint(BssUtils.getPrimaryColorBranding(mContext))
        if (status != null && status != BssCardStatusEnum.ACTIVE) {
            if (status == BssCardStatusEnum.LOCKED || isCardWithSecExtNotActivated(card)) {
                statusImage.setImageResource(R.drawable.bss_ic_lock_white)
                statusImage.setVisibility(View.VISIBLE)
                statusBadge.setVisibility(View.VISIBLE)
            } else {
                statusImage.setImageResource(R.drawable.bss_ic_warning_grey)
                statusImage.setVisibility(View.VISIBLE)
                statusBadge.setVisibility(View.VISIBLE)
            }
        } else {
            statusImage.setVisibility(View.GONE)
            statusBadge.setVisibility(View.GONE)
        }
        statusBadge.setBackground(statusBackground)
    }

    /**
     * True when the card needs an authenticated security extension but carries no extension info
     * yet.
     */
    private fun isCardWithSecExtNotActivated(card: BssCard): Boolean {
        return (card.hasSecurityExtensionWithAuthentication())
                && !(card.hasSecurityExtensionInfo())
    }

    fun deleteCardAt(position: Int): Boolean {
        // Returns false without changes for -1 or an index at or past the end, such as the
        // placeholder position.
        if (position != -1 && mCards.size > 0 && position < mCards.size) {
            mCards.removeAt(position)
            notifyItemRemoved(position)
            return true
        }
        return false
    }

    /**
     * The first card with an equal id wins; a card with a null id matches the first card whose id
     * is also null.
     */
    fun getIndexOfCard(card: BssCard): Int {
        val size = mCards.size
        for (i in 0 until size) {
            if (mCards[i].id == card.id) {
                return i
            }
        }
        return -1
    }

    /**
     * Same linear scan by id; a null argument matches the first card without an id.
     */
    fun getIndexOfCard(cardId: String?): Int {
        for (indexedCard in mCards.withIndex()) {
            if (indexedCard.value.id == cardId) {
                return indexedCard.index
            }
        }
        return -1
    }

    interface CardClickListener {
        /**
         * Receives the adapter position at click time, which callers can pass to getCardOnIndex.
         */
        fun onCardClicked(position: Int)
    }

    companion object {
        /**
         * The values only need to differ, because getItemViewType and onCreateViewHolder compare
         * against them.
         */
        private const val VIEW_TYPE_CARD: Int = 0
        private const val VIEW_TYPE_PLACEHOLDER: Int = 1

        // Builds two characters from the given key
        private fun keyedChars(key: Int): CharArray {
            val chars = CharArray(2)
            // toChar keeps only the low 16 bits of the XOR result.
            chars[1] = (0x73d3 xor key).toChar()
            chars[0] = (chars[1].code xor 0xc).toChar()
            return chars
        }
    }
}
