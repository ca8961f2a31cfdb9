package solretia

import bank.telvoro.mobilepay.network.model.AdditionalCardRequest
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Returns the work as a block rather than running it, so the caller's scope decides where and when
 * it runs and when it is cancelled.
 */
internal fun AddCardCoroutine(
    store: CardViewModel3,
    userId: String,
    cardNumber: String
): suspend CoroutineScope.() -> Unit = {
    // replace the current state with a message state
    CardViewModel3.getDetailsFlow(store).update {
        // The message state is set before the request starts. If the call throws, no result is
        // handled and this state remains.
        MessageError(LocalizedStrings.getLocalizedResources().getString(R.string.tc))
    }

    // perform add-card API call using SecureRestClientProvider aux service
    val result = ServiceLocator.get3(SecureRestClientProvider::class.java)
        .getAuxService()
        .createAdditionalCard(
            deviceId = CardViewModel3.readDeviceId(store),
            userId = userId,
            body = AdditionalCardRequest(cardNumber)
        )

    // hand the result over on the main thread
    withContext(Dispatchers.Main) {
        // Only the result handling is moved to the main thread. The request runs on the caller's
        // dispatcher.
        store.handleAdditionalCardResult(result)
    }
}
