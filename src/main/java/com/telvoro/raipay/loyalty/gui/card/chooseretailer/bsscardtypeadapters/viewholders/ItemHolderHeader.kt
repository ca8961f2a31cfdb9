/*
 * Fills a section header row in the card type list with a title and makes the header visible.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders

import android.view.View
import at.calnoren.bssbase.data.entities.BssCardTypePreview
import com.telvoro.raipay.loyalty.R

class ItemHolderHeader(itemView: View) : ItemHolder(itemView) {

    fun initItemHolderWithoutId(
        cardType: BssCardTypePreview, showPopularHeader: Boolean,
        textPopularHeader: String
    ) {

        listSectionHeader = itemView.findViewById(R.id.bss_list_sectionheader)
        listSectionHeaderTitle = itemView.findViewById(R.id.bss_list_sectionheader_title)

        // Popular text wins over the card type name; if neither applies, the title keeps any text
        // left from the view's earlier use.
        when {
            showPopularHeader -> listSectionHeaderTitle?.text = textPopularHeader
            cardType.name != null -> listSectionHeaderTitle?.text = cardType.name
        }

        listSectionHeaderTitle?.visibility = View.VISIBLE
        listSectionHeader?.visibility = View.VISIBLE
    }
}
