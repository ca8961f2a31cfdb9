/*
 * Replaces the view model's card list with stored cards matching its cardId (any card when it is
 * null) whose profile enables additional cards; a null profile excludes the card. The kept cards
 * are mapped by mapCard, nulls are dropped, and the selection is then reset on the main thread.
 */
package solretia

import bank.telvoro.mobilepay.core.database.DatabaseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class AdditionalCardsLoader(private val viewModel: CardViewModel3) {
    
    suspend fun load() {
        // Keep the stored cards that match the selected issuer card (if any) and allow additional cards
        viewModel.getCardsFlow().update { 
            // update may rerun this lambda if the flow changes concurrently, repeating the query.
            ServiceLocator.get3(DatabaseService::class.java).getDatabaseConfig().getCardsDao().getAll()
                .filter { card ->
                    (viewModel.cardId == null || card.getIssuerCardId() == viewModel.cardId) &&
                    card.getCardProfile()?.let { it.isCreateAdditionalCardEnabled() } == true
                }
                .mapNotNull { viewModel.mapCard(it) }
        }
        
        withContext(Dispatchers.Main) {
            viewModel.resetSelection()
        }
    }
}
