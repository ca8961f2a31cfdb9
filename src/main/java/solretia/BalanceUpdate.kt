package solretia

import bank.telvoro.mobilepay.network.model.CardBalance
import bank.telvoro.mobilepay.network.model.RestCard
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes [card] with its [balance] as the view model's card state; a null balance leaves the
 * balance and currency empty.
 */
class BalanceUpdate(
    private val viewModel: CardViewModel,
    private val card: RestCard,
    private val balance: CardBalance?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableCardState.value = AuthToken(
            card.name.orEmpty(),
            card.maskedPAN.orEmpty(),
            balance?.let { CardFormatter.formatNumber(it.disponibleAmount.toDouble()) }.orEmpty(),
            viewModel.mapCardType(card.cardTypeNotNull),
            balance?.currency.orEmpty(),
        )
    }
}
