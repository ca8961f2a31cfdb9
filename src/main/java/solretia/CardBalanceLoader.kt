/*
 * Loads a card's balance and hands it to the view model's update on the main thread. The
 * repository's callback-based fetch is bridged into the coroutine through BalanceContinuation. The
 * resulting balance, or null when hidden, is passed to BalanceUpdate, which runs under
 * Dispatchers.Main.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardBalance
import bank.telvoro.mobilepay.network.model.RestCard
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardBalanceLoader(
    private val card: RestCard,
    private val repository: CardViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cardProfile = this.card.cardProfile
        // The balance is not requested when the card profile hides it.
        val hideBalance = cardProfile != null && !cardProfile.isDisplayBalance
        // This is null only when the profile hides the balance; a null profile still triggers a
        // fetch.
        val balance: CardBalance?
        if (hideBalance) {
            balance = null
        } else {
            val card = this.card
            // The call suspends until BalanceContinuation resumes it from the repository callback.
            balance = suspendCoroutine<CardBalance?> {
                val balanceRepository = this.repository.cardBalanceRepository
                val adapter = BalanceContinuation(it)
                balanceRepository.fetchCard(card, adapter)
            }
        }
        // withContext runs BalanceUpdate as its block on the main dispatcher and waits for it to
        // finish.
        withContext(Dispatchers.Main, BalanceUpdate(this.repository, this.card, balance))
    }
}
