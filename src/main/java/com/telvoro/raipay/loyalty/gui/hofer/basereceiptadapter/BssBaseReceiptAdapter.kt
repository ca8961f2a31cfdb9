/*
 * Supplies the view holders for a date-separated receipt list. View type 0 gets a receipt cell
 * whose favourite button reports through the shared click listener. Every other view type falls
 * back to the parent adapter.
 */
package com.telvoro.raipay.loyalty.gui.hofer.basereceiptadapter

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssBaseDateSeparatedRecyclerViewAdapter
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssItemContainer
import com.telvoro.raipay.loyalty.gui.hofer.receiptlist.BssReceiptListViewHolders
import com.telvoro.raipay.loyalty.gui.hofer.receiptlist.BssReceiptsListLayoutManager

abstract class BssBaseReceiptAdapter(activity: BssBaseActivity, onClickListener: BssBaseDateSeparatedRecyclerViewAdapter.OnClickListener, layoutManager: BssReceiptsListLayoutManager) :
        BssBaseDateSeparatedRecyclerViewAdapter(activity, onClickListener, layoutManager) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BssReceiptListViewHolders.ViewHolderParent =
            if (viewType == 0) {
                // With attachToRoot set to true, inflate returns the new RelativeLayout wrapper
                // that holds the bss_cell_receipt layout, so that wrapper becomes the holder's
                // item view and parent is not used.
                BssReceiptListViewHolders.ViewHolderReceipt(activity.layoutInflater.inflate(R.layout.bss_cell_receipt, RelativeLayout(activity), true),
                        object : BssReceiptListViewHolders.ViewHolderReceipt.OnClickListener {
                            // A favourite tap calls the adapter's listener with 0, the tapped item
                            // and true.
                            override fun onFavouriteButtonClick(item: BssItemContainer) = onClickListener.onClick(0, item, true)
                        })
            } else
                super.onCreateViewHolder(parent, viewType)
}
