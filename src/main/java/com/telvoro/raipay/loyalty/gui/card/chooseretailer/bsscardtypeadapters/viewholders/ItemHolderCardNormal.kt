/*
 * Binds a normal card type row. inflateNormalCard looks up the four views of this layout into the
 * inherited fields, then makes the cell visible, loads the front image and fills retailer and card
 * name through the base highlighting helper. The image is always shown with the circular option.
 * It comes either from the large image URL, with a bundled default front as fallback, or, when
 * there is no URL, from that default decoded directly.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders

import android.graphics.BitmapFactory
import android.view.View

import androidx.core.content.ContextCompat

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardTypePreview
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.telvoro.raipay.loyalty.R

internal class ItemHolderCardNormal(itemView: View) : ItemHolder(itemView) {
    /**
     * Inflate normal card type
     */
    fun inflateNormalCard(searchText: String, cardType: BssCardTypePreview) {
        // The views are looked up again on each bind, and this must happen before the helpers
        // below, which read these fields and skip null ones.
        cellCardType = itemView.findViewById(R.id.bss_cell_cardtype_layout)
        cardImage = itemView.findViewById(R.id.bss_fragment_details_dialog_image_view_logo)
        cardName = itemView.findViewById(R.id.bss_simple_list_cell_text_cardname)
       retailerName = itemView.findViewById(R.id.bss_simple_list_cell_text_retailername)
        afterInflatingCardtypeNormalAndPopular(searchText, cardType)
    }

    /**
     * After cardType is inflated
     */
    private fun afterInflatingCardtypeNormalAndPopular(searchText: String, cardType: BssCardTypePreview) {
        cellCardType?.visibility = View.VISIBLE
        loadImage(cardType)
        setTextToTextView(cardType.retailerName, searchText,  retailerName)
        setTextToTextView(cardType.name, searchText, cardName)
    }

    /**
     * Load card type image into cardImage
     */
    private fun loadImage(cardType: BssCardTypePreview) {
        val imageView = cardImage ?: return
        val context = imageView.context ?: return

        // Both frontImage and its urlLarge must be present. The !! below is reached only after
        // that check, and the image's color is handed to the loader together with the URL.
        if(cardType.frontImage != null && cardType.frontImage?.urlLarge != null) {
           val imageLoadOptions = BssImageLoadingHelper.BssImageLoadOptions.getCircularOption().apply{
               fallback = ContextCompat.getDrawable(context, R.drawable.bss_default_card_front_borderless)
            }
            BssBase.bssImageLoadingHelper.loadIntoImageView(imageView, cardType.frontImage?.urlLarge, imageLoadOptions, cardType.frontImage!!.color)
        } else {
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.bss_default_card_front_borderless)
            BssBase.bssImageLoadingHelper.setBitmapWithOptions(imageView, bitmap, BssImageLoadingHelper.BssImageLoadOptions.getCircularOption())
        }
    }
}
