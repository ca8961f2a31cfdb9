/*
 * Saves a display order for loyalty cards by passing their ids, in the list's order, to the
 * repository while running on the injected dispatcher.
 */
package bank.raiffeisen.mobilepay.loyalty.domain.rearrange

import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InsertLoyaltyCardOrderingUseCase(
    private val repository: LoyaltyRepository,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun execute(cards: List<LoyaltyCard>) {
        withContext(dispatcher) {
            // Only ids are passed; card [B, A] yields ids [B.id, A.id].
            val ids = cards.map { it.id }
            repository.insertLoyaltyCardsOrdering(ids)
        }
    }
}
