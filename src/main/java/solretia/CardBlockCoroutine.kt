package solretia

import bank.telvoro.mobilepay.network.model.CardBlockParametersV2
import bank.telvoro.mobilepay.network.model.CardUnblockRequestV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CardBlockCoroutine(
    lock: Boolean,
    model: CardDetailViewModel,
    cardItem: CardDetailViewModel.CardDetailRequest,
    loggedCardId: String,
    actionName: String,
) {
    // A false lock unblocks and a true lock blocks; both calls send the current model.requestId.
    val result =
        if (!lock) model.cardService.unblockCard(model.clientId, model.cardId, CardUnblockRequestV2(model.requestId))
        else model.cardService.blockCard(
            model.clientId, model.cardId, CardBlockParametersV2(scaSignature = model.requestId)
        )

    val emptyString = "".intern()

    // A result that is neither SuccessResult nor ApiErrorState matches no branch and does
    // nothing.
    when (result) {
        is SuccessResult -> {
            // requestId is cleared on both outcomes before any further work.
            model.requestId = emptyString
            // Reloads the card only after the request succeeded.
            model.launchRequest(cardItem)
            model.analyticsService.logEvent(loggedCardId)
        }
        is ApiErrorState -> {
            model.requestId = emptyString
            // The event name is the prefix plus LOCK_CARD or UNLOCK_CARD, matching the request.
            // When the API error or its message is null, the fallback text is used.
            model.analyticsService.logFormattedEvent(actionName,
                  eventNamePrefix() + (if (lock) CardDetailViewModel.Action.LOCK_CARD else CardDetailViewModel.Action.UNLOCK_CARD),
                  result.error?.message ?: fallbackErrorMessage(),
            )

            // Only telling the view switches to the Main dispatcher. The service calls and logging
            // stay on the caller's context.
            withContext(Dispatchers.Main) {
                model.view?.onDetailRequestFailed(cardItem)
            }
        }
    }
}

// Prefix for the analytics event name, built at runtime from an encoded character table.
private fun eventNamePrefix(): String {
    val cs = CharArray(10)
    cs[5] = (0x4ff0 xor 0x4f95).toChar()
    cs[2] = (cs[5].code xor 4).toChar()
    cs[4] = (cs[5].code xor 9).toChar()
    cs[7] = (cs[2].code xor 0x15).toChar()
    cs[1] = (cs[2].code xor 0xf).toChar()
    cs[3] = (cs[1].code xor 0xc).toChar()
    cs[8] = (cs[3].code xor 0xd).toChar()
    cs[0] = (cs[4].code xor 0x39).toChar()
    cs[9] = (cs[5].code xor 0x45).toChar()
    cs[6] = (cs[3].code xor 0x42).toChar()
    return String(cs).intern()
}

// Used when the API error carries no message; built at runtime from an encoded character table.
private fun fallbackErrorMessage(): String {
    val cs = CharArray(15)
    cs[2] = (0x72ff xor 0x728d).toChar()
    cs[7] = (cs[2].code xor 1).toChar()
    cs[14] = (cs[2].code xor 0x5c).toChar()
    cs[1] = (cs[14].code xor 0x5c).toChar()
    cs[13] = (cs[7].code xor 0xa).toChar()
    cs[3] = (cs[14].code xor 0x41).toChar()
    cs[9] = (cs[13].code xor 0x1c).toChar()
    cs[8] = (cs[14].code xor 0xe).toChar()
    cs[11] = (cs[13].code xor 9).toChar()
    cs[6] = (cs[8].code xor 0x49).toChar()
    cs[5] = (cs[3].code xor 0x4f).toChar()
    cs[0] = (cs[9].code xor 0x20).toChar()
    cs[4] = (cs[2].code xor 0).toChar()
    cs[12] = (cs[3].code xor 0x1b).toChar()
    cs[10] = (cs[5].code xor 0x4d).toChar()
    return String(cs).intern()
}
