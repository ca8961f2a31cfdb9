/*
 * Shows receipt search results in the list, or the nothing-found suggestion state otherwise.
 */
package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import android.view.View

import at.calnoren.bssbase.data.entities.receipt.BssReceipt

/**
 * Callback for searching receipts
 */
internal class SearchResultsCallback(private val activity: BssReceiptListActivity) : (List<BssReceipt>?) -> Unit {

    override fun invoke(receipts: List<BssReceipt>?) {
        // Null and empty lists are handled alike; past this check, receipts is smart-cast to a
        // non-null list for the adapter.
        if (receipts.isNullOrEmpty()) {
            activity.searchSuggestionView.showSuggestionView(BssReceiptSearchSuggestionView.SuggestionViewState.NOTHING_FOUND)
        } else {
            activity.adapter.showSearchResult(receipts)
            activity.receiptsView.visibility = View.VISIBLE
            activity.searchSuggestionView.hideSuggestionView()
        }
    }
}
