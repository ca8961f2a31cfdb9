package solretia

import bank.telvoro.mobilepay.network.model.CardReplacementRequest
import bank.telvoro.mobilepay.network.model.ReplacementReason
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// suspend function initiating a card replacement asynchronously and
// delegating the resolved response to the main thread.
suspend fun CardViewModel.replaceCardCoroutine(
  cardNumber: String,
  reason: ReplacementReason
) {
  // The provider is looked up on every call; accountId and cardId come from the CardViewModel
  // receiver, and the response is handled on the main dispatcher.
  val service: SecureRestClientProvider =
    ServiceLocator.get(SecureRestClientProvider::class.java)

  // send the replacement request through the rest client of the provider
  val call =
    (service.auxService.replaceCard(
      deviceId,
      cardId,
      CardReplacementRequest(reason, cardNumber),
    ))

  // continue with the response on the main thread
  withContext(Dispatchers.Main) { CardReplacementHandler(call, this@replaceCardCoroutine).handle() }
}
