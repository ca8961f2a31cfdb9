/*
 * Handles a remote card-balance result for CardDetailViewModel. A non-empty payload is ordered by
 * the card's currency, stored on the view model and read back. The first entry's currency then
 * becomes the card currency, and the view receives the list. An empty payload or an error both
 * report CARD_BALANCE to the view's onDetailRequestStarted.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardBalance

class CardBalanceCallback(private val outer: CardDetailViewModel) : RemoteCallback<CardBalance>() {
    override fun onSuccess(payload: List<CardBalance>) {
        if (payload.isNotEmpty()) {
            // The card may be null, in which case a null currency is passed for ordering.
            val orderedPayload = CardBalances.orderByCurrency(
                payload,
                outer.card?.currency
            )
            outer.setCardBalances(orderedPayload)

            val balances = outer.getCardBalances()
            balances?.let {
                outer.setCardCurrency(
                    it[0].currency
                )
                val view = outer.getView()
                if (view != null) {
                    view.onBalancesLoaded(it)
                }
            }
            // Returning here stops the empty-payload handling below from also running.
            return
        }

        val view2 = outer.getView()
        if (view2 != null) {
            view2.onDetailRequestStarted(CardDetailViewModel.CardDetailRequest.CARD_BALANCE)
        }
    }

    override fun onError() {
        val view = outer.getView()
        if (view != null) {
            view.onDetailRequestStarted(
                CardDetailViewModel.CardDetailRequest.CARD_BALANCE
            )
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {}
}
