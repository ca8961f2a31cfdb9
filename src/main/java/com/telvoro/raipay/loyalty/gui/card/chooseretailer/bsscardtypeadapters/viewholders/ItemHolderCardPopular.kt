/*
 * Binds a popular card type cell. inflatePopularCard looks up only the logo and layout views, pads
 * the cell on one side by position, then shows the cell, loads the logo and runs the base text
 * helper. Unlike the normal holder, the image loads with default options, and with no URL the
 * bundled default drawable is set directly. The class is open, and calculatePadding is protected
 * for subclasses.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders

import android.view.View

import androidx.core.content.ContextCompat

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardTypePreview
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.telvoro.raipay.loyalty.R

open class ItemHolderCardPopular(itemView: View) : ItemHolder(itemView) {
    /**
     * Calculates padding as per view's position
     */
    protected fun calculatePadding(){
        val padding = itemView.resources.getDimensionPixelSize(R.dimen.bss_dimen_8)
        // Odd positions get left padding and even ones right padding; for example, position 3 is
        // padded left and 4 right. NO_POSITION (-1) gives -1 here, so it takes the right-padding
        // branch.
        if(absoluteAdapterPosition % 2 == 1)
            itemView.setPadding(padding, 0, 0, 0)
        else
            itemView.setPadding(0, 0, padding, 0)
    }

    /**
     * Inflate popular card type
     */
    fun inflatePopularCard(searchText: String, cardType: BssCardTypePreview) {
        cardImage = itemView.findViewById(R.id.bss_card_detail_cards_card_logo)
        cellCardType = itemView.findViewById(R.id.bss_cell_cardtype_popular_layout)

        calculatePadding()

        afterInflatingCardtypeNormalAndPopular(searchText, cardType)
    }

    /**
     * After cardType is inflated
     */
    private fun afterInflatingCardtypeNormalAndPopular(searchText: String, cardType: BssCardTypePreview) {
        cellCardType?.visibility = View.VISIBLE

        loadImage(cardType)
        // inflatePopularCard does not look up retailerName and cardName, so while those fields are
        // null these calls return at once.
        setTextToTextView(cardType.retailerName, searchText, retailerName)
        setTextToTextView(cardType.name, searchText, cardName)
    }

    /**
     * Load card type image into cardImage
     */
    private fun loadImage(cardType: BssCardTypePreview){
        val imageView = cardImage ?: return
        val context = imageView.context ?: return
        if(cardType.frontImage != null  && cardType.frontImage?.urlLarge != null){
            val imageLoadOptions = BssImageLoadingHelper.BssImageLoadOptions()
            val fallbackDrawableId = R.drawable.bss_default_card_front_borderless
            val fallback = ContextCompat.getDrawable(context, fallbackDrawableId)
            imageLoadOptions.fallback = fallback
            BssBase.bssImageLoadingHelper.loadIntoImageView(imageView, cardType.frontImage?.urlLarge, imageLoadOptions, cardType.frontImage!!.color)
        } else {
            imageView.setImageResource(R.drawable.bss_default_card_front_borderless)
        }
    }
}
