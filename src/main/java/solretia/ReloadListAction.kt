/*
 * Suspend action that reloads the view model's cards for the wallet.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class ReloadListAction(
    private val viewModel: CardViewModel2,
    private val wallet: Wallet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cards = viewModel.cards
        // Cleared first, so the list stays empty while fetching or if fetching throws.
        cards.clear()
        val fetched = viewModel.fetchCardsOf(wallet)
        cards.addAll(fetched)
    }
}
