/*
 * Makes the loading row of the card type list visible.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders

import android.view.View
import com.telvoro.raipay.loyalty.R

/**
 * Default view holder for displaying loadings.
 *
 */
class ItemHolderLoading(itemView: View) : ItemHolder(itemView) {

    fun initItemHolderWithLoadingId() {

        // The layout view is looked up once and kept for later binds.
        if (endlessAdapter == null) {
            endlessAdapter = itemView.findViewById(R.id.bss_endless_adapter_layout)
        }

        endlessAdapter?.visibility = View.VISIBLE
    }
}
