package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

/**
 * Handles [BssReceiptListOnScrollListener.onLoadMore]
 */
internal class ReceiptListLoadMoreListener(
    manager: BssReceiptsListLayoutManager,
    private val activity: BssReceiptListActivity
) : BssReceiptListOnScrollListener(manager) {

    /**
     * Each load-more event from scrolling requests the next receipts page.
     */
    override fun onLoadMore() {
        activity.adapter.loadNextReceiptsPage()
    }
}
