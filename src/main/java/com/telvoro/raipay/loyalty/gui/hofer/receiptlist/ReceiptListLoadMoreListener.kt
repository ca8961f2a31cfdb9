/*
 * Loads the next receipt page through the adapter whenever the scroll listener's load-more trigger
 * fires for the receipt list layout manager.
 */
package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import com.telvoro.raipay.loyalty.gui.card.chooseretailer.BssOnScrollListener

/**
 * Handles [BssOnScrollListener.onLoadMore]
 */
internal class ReceiptListLoadMoreListener(
    manager: BssReceiptsListLayoutManager,
    private val activity: BssReceiptListActivity
) : BssOnScrollListener(manager) {

    override fun onLoadMore() {
        activity.adapter.loadNextReceiptsPage()
    }
}
