/*
 * Fetches search suggestions for a partly typed query on one card with a blocking call, returning
 * null when the body is empty.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase

class LoadSuggestionsTask(
    private val cardId: String,
    private val searchString: String,
) : () -> ArrayList<String>? {
    override fun invoke(): ArrayList<String>? {
        val suggestionsRequest =
            BssBase.bssWebservice.getSearchSuggestions(cardId,searchString)
        return suggestionsRequest.body()
    }
}
