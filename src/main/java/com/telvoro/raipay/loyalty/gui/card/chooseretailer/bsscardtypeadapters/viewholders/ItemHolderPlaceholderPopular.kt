/*
 * Binds a placeholder cell for popular card types: it finds the placeholder layout, then applies
 * the padding step inherited from ItemHolderCardPopular.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders

import android.view.View
import com.telvoro.raipay.loyalty.R

/**
 * Placeholder view holder for popular card types.
 */
class ItemHolderPlaceholderPopular(itemView: View) : ItemHolderCardPopular(itemView) {

    fun initItemHolderAsPlaceholderPopular() {
        placeholder = itemView.findViewById(R.id.bss_cell_cardtype_popular_placeholder_layout)
        calculatePadding()
    }
}
