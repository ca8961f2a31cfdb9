/*
 * Sends a block request when connector is true and an unblock request otherwise, addressed with
 * the device and card ids held by the CardViewModel. It then hands the typed SCA signature
 * response, with the remaining arguments, to applyCardActionResult on the main dispatcher.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardBlockParametersV2
import bank.telvoro.mobilepay.network.model.CardUnblockRequestV2
import bank.telvoro.mobilepay.network.model.ScaSignatureResponse
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Blocks or unblocks the card, then hands the result to the main thread.
internal suspend fun performCardAction(
    connector: Boolean,
    currentSessionToken: CardViewModel,
    card: String,
    action: String,
    keyPressed: CardViewModel.CardAction,
    scope: String
) {
    // The client is looked up from ServiceLocator on every call, and its auxService serves both
    // endpoints.
    val response = ServiceLocator.get(
        SecureRestClientProvider::class.java
    ).auxService
    // The flag is inverted: false unblocks and true blocks.
    val result: TypedBase<ScaSignatureResponse> = if (!connector) {
        response.unblockCard(
            currentSessionToken.deviceId,
            currentSessionToken.cardId,
            CardUnblockRequestV2(card)
        )
    } else {
        response.blockCard(
            currentSessionToken.deviceId,
            currentSessionToken.cardId,
            CardBlockParametersV2(
                false,
                card
            )
        )
    }
    // The result is complete before the switch, so only result handling runs on Main and the
    // request runs in the caller's context.
    withContext(
        Dispatchers.Main
    ) {
        applyCardActionResult(
            result,
            currentSessionToken,
            action,
            keyPressed,
            scope,
            connector
        )
    }
}
