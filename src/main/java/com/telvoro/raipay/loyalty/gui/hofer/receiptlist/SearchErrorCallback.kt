/*
 * On a failed receipt search, shows the nothing-found suggestion state first and then hands the
 * error to the shared exception handler.
 */
package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import com.telvoro.raipay.loyalty.utils.BssHoferUtils

/**
 * Callback for failure during searching the receipts
 */
internal class SearchErrorCallback(private val activity: BssReceiptListActivity) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        activity.searchSuggestionView.showSuggestionView(BssReceiptSearchSuggestionView.SuggestionViewState.NOTHING_FOUND)
        BssHoferUtils.handleHoferException(throwable, activity)
    }
}
