/*
 * Mirrors the adapter's loading state into the layout manager's loading flag and the activity's
 * pull-to-refresh spinner, so both switch on and off together.
 */
package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

/**
 * Handles [BssReceiptAdapter.LoadingListener.onLoadingChanged]
 */
internal class ReceiptListLoadingListener(
    private val linearLayoutManager: BssReceiptsListLayoutManager,
    private val activity: BssReceiptListActivity
) : BssReceiptAdapter.LoadingListener {

    override fun onLoadingChanged(loading: Boolean) {
        linearLayoutManager.isLoading = loading
        activity.refreshLayout!!.isRefreshing = loading
    }
}
