package com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders

import android.view.View
import com.telvoro.raipay.loyalty.R

/**
 * Default placeholder view holder for displaying all card types.
 *
 */
class ItemHolderPlaceholderNormal(itemView: View) : ItemHolder(itemView) {

    fun initItemHolderAsPlaceholderNormal() {
        // This only looks up the placeholder view. Its visibility is left as the layout defines
        // it.
        placeholder = itemView.findViewById(R.id.bss_cell_cardtype_placeholder_layout)
    }
}
