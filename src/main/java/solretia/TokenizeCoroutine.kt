/*
 * Enrolls the view model's card for click to pay: it posts a progress message to the screen state,
 * sends the enrollment with the device id, card id and request, then shows the returned challenge
 * on the main thread.
 */
package solretia

import bank.telvoro.mobilepay.network.model.ClickToPayRequest
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

internal suspend fun ClickToPayViewModel.tokenize(request: ClickToPayRequest) {
    this.screenState.update {
        StatusMessage(LocalizedStrings.localizedResources.getString(ResourceIds81.progressMessage))
    }

    val service: AuxiliaryService = ServiceLocator.get3(SecureRestClientProvider::class.java).auxService

    val calling = service.enrollClickToPay(readDeviceId(), cardId, request)

    withContext(Dispatchers.Main) {
        signatureCollector.showChallenge(calling)
    }
}
