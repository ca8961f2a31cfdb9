/*
 * Builds the rows of the favourites receipt list on top of the base receipt adapter's item
 * storage. setData clears the list, adds a hint row, then adds containers converted from the
 * receipts. showEmptyView adds a different hint row, and deleteReceipt removes a single row.
 */
package com.telvoro.raipay.loyalty.gui.hofer.favourites

import at.calnoren.bssbase.data.entities.receipt.BssReceipt
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssBaseDateSeparatedRecyclerViewAdapter
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssItemContainer
import com.telvoro.raipay.loyalty.gui.hofer.basereceiptadapter.BssBaseReceiptAdapter
import com.telvoro.raipay.loyalty.gui.hofer.receiptlist.BssReceiptAdapter
import com.telvoro.raipay.loyalty.gui.hofer.receiptlist.BssReceiptsListLayoutManager

/**
 * Adapter for displaying the list of favourites.
 */
class BssReceiptFavouriteAdapter(activity: BssReceiptFavouriteActivity, onClickListener: BssBaseDateSeparatedRecyclerViewAdapter.OnClickListener, layoutManager: BssReceiptsListLayoutManager) : BssBaseReceiptAdapter(activity, onClickListener, layoutManager) {

    override fun showEmptyView() {
        emptyViewShown = true
        // Item type 6 shows the empty-list hint
        addItem(BssItemContainer("", 6, null, activity.getString(R.string.bss_receipt_favorite_screen_hint_2)))
        // Asks the list to rebind every row.
        notifyDataSetChanged()
    }

    fun setData(receipts: List<BssReceipt>?) {
        // Clearing first means repeated setData calls replace the rows rather than pile them up.
        itemList.clear()
        // Item type 3 shows the favourites screen hint
        addItem(BssItemContainer("", 3, null, activity.resources.getString(R.string.bss_receipt_favorite_screen_hint)))
        addItemsList(BssReceiptAdapter.Companion.receiptsToContainers(receipts))
    }

    fun deleteReceipt(receipt: BssItemContainer) {
        // The position is looked up when the call is made, so it stays correct after earlier rows
        // have been removed.
        removeAt(getPosition(receipt))
    }

}
