/*
 * Tells the owner's view, when one is attached, that a general detail request has started, then
 * has the owner request the card detail.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class CardDetailRequestJob internal constructor(private val owner: CardDetailViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val view = owner.view
        if (view != null) {
            val cardDetailRequest = CardDetailViewModel.CardDetailRequest.GENERAL
            view.onDetailRequestStarted(cardDetailRequest)
        }
        owner.requestCardDetail()
    }
}
