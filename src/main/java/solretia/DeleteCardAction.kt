/*
 * A suspending action that first prepares a card delete on the view model. It then notifies the
 * view that a delete request started, returning null when there is no view.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class DeleteCardAction internal constructor(
    private val cardDetail: CardDetailViewModel
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        cardDetail.prepareDelete()
        val detailView = cardDetail.view ?: return null
        detailView.onDetailRequestStarted(CardDetailViewModel.CardDetailRequest.CARD_DELETE)
        return Unit
    }
}
