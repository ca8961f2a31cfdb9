/*
 * Sets the card-details state flow to Unspecified, calls the plastic-card activation endpoint
 * through a client taken from ServiceLocator, and maps the response onto one of three further
 * states. The flow lives on CardDetailsViewModel, so anyone collecting it sees the states in
 * order: Unspecified first, then NoneNavTypeValue on success, or IdleUiState or PlaceholderState
 * on an API error, depending on whether that error is recoverable. Each outcome is also written to
 * the debug log. The log text comes from private helpers that rebuild it character by character on
 * every call.
 */
package solretia

import bank.telvoro.mobilepay.network.model.ActivatePlasticCardRequest
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.DeviceIdService
import kotlinx.coroutines.flow.update

/**
 * Activates a plastic card and publishes the resulting UI state.
 */
internal suspend fun activatePlasticCardCoroutine(
    activationState: CardDetailsViewModel,
    cardId: String,
) {
    // Replacing the state before the suspending request means observers see the change while the
    // call is in flight, whatever value an earlier attempt left behind.
    activationState._uiStateFlow.update { Unspecified }

    // Both services are looked up from ServiceLocator at call time, so they must be registered
    // before this runs. No try/catch surrounds the request, so an exception from it propagates to
    // the caller and leaves the state at Unspecified.
    val response = ServiceLocator.get(SecureRestClientProvider::class.java)
        .getAuxService()
        .activatePlasticCard(
            activationCode = ServiceLocator.get(DeviceIdService::class.java).getCrptKeyHash(),
            cardId = activationState.cardId,
            activatePlasticCardRequest = ActivatePlasticCardRequest(
                plasticCardId = activationState.cardPan,
                pinCode = cardId
            )
        )
    // Only these two response types are handled here. Each branch first updates the state and then
    // logs, so observers receive the new value before the logging work runs.
    when (response) {
        is SuccessStateUi -> {
            activationState._uiStateFlow.update { NoneNavTypeValue }
            // The message is rebuilt on every success, not cached in a field.
            debug(activationSuccessLogMessage())
        }
        is ApiErrorState -> {
            // A recoverable error moves the state to IdleUiState. Any other error moves it to
            // PlaceholderState.
            if (response.apiError.isRecoverable()) {
                activationState._uiStateFlow.update { IdleUiState }
            } else {
                activationState._uiStateFlow.update { PlaceholderState }
            }
            // The logged line is the prefix, then response.code in its string form, then the
            // one-character suffix. This gives the same layout for both error branches.
            debug(activationFailureLogPrefix() + response.code + activationFailureLogSuffix())

        }
    }
}

// The log texts are kept in their encoded form and assembled at runtime.
private fun activationSuccessLogMessage(): String {
    val cs = CharArray(57)
    // This is the seed, taken from two literals. Every other slot is derived from it, either
    // directly or through a chain of earlier slots.
    cs[22] = (0x7b95 xor 0x7bd4).toChar()
    cs[56] = (cs[22].code xor 0x6f).toChar()
    cs[43] = (cs[22].code xor 0x61).toChar()
    cs[38] = (cs[43].code xor 0x41).toChar()
    cs[10] = (cs[22].code xor 0x2d).toChar()
    cs[23] = (cs[38].code xor 2).toChar()
    cs[5] = (cs[38].code xor 0x17).toChar()
    cs[24] = (cs[56].code xor 0x5a).toChar()
    cs[17] = (cs[43].code xor 0x41).toChar()
    cs[40] = (cs[17].code xor 0x15).toChar()
    cs[18] = (cs[24].code xor 6).toChar()
    cs[12] = (cs[38].code xor 0x12).toChar()
    cs[33] = (cs[5].code xor 0x19).toChar()
    cs[7] = (cs[17].code xor 0x15).toChar()
    cs[3] = (cs[18].code xor 6).toChar()
    cs[8] = (cs[7].code xor 0x11).toChar()
    cs[25] = (cs[38].code xor 8).toChar()
    cs[50] = (cs[3].code xor 1).toChar()
    cs[14] = (cs[12].code xor 0x1a).toChar()
    cs[48] = (cs[17].code xor 0x41).toChar()
    cs[6] = (cs[18].code xor 0x13).toChar()
    cs[16] = (cs[8].code xor 0x26).toChar()
    cs[54] = (cs[38].code xor 0x12).toChar()
    cs[19] = (cs[54].code xor 0x17).toChar()
    cs[34] = (cs[7].code xor 0x12).toChar()
    cs[39] = (cs[40].code xor 7).toChar()
    cs[41] = (cs[50].code xor 0x1c).toChar()
    cs[32] = (cs[22].code xor 0x61).toChar()
    cs[15] = (cs[5].code xor 0x15).toChar()
    cs[53] = (cs[7].code xor 0x11).toChar()
    cs[30] = (cs[33].code xor 0).toChar()
    cs[13] = (cs[33].code xor 0x1b).toChar()
    cs[55] = (cs[38].code xor 0x12).toChar()
    cs[20] = (cs[41].code xor 0x34).toChar()
    cs[31] = (cs[54].code xor 0x1d).toChar()
    cs[49] = (cs[15].code xor 0x10).toChar()
    cs[52] = (cs[50].code xor 0x16).toChar()
    cs[2] = (cs[38].code xor 2).toChar()
    cs[0] = (cs[6].code xor 0x3a).toChar()
    cs[9] = (cs[16].code xor 0x13).toChar()
    cs[28] = (cs[52].code xor 0x17).toChar()
    cs[51] = (cs[17].code xor 2).toChar()
    cs[46] = (cs[6].code xor 0x13).toChar()
    cs[29] = (cs[10].code xor 5).toChar()
    cs[21] = (cs[18].code xor 0x52).toChar()
    cs[44] = (cs[28].code xor 0x17).toChar()
    cs[42] = (cs[55].code xor 0x10).toChar()
    cs[4] = (cs[46].code xor 0x1b).toChar()
    cs[27] = (cs[18].code xor 0x13).toChar()
    cs[37] = (cs[55].code xor 0x1f).toChar()
    cs[36] = (cs[55].code xor 3).toChar()
    cs[26] = (cs[42].code xor 0x15).toChar()
    cs[35] = (cs[5].code xor 0x56).toChar()
    cs[47] = (cs[50].code xor 0x11).toChar()
    cs[11] = (cs[34].code xor 7).toChar()
    cs[1] = (cs[13].code xor 0x35).toChar()
    cs[45] = (cs[49].code xor 0x12).toChar()
    // intern returns the pooled instance, so repeated calls give back the same String object even
    // though the array is rebuilt each time.
    return String(cs).intern()
}

private fun activationFailureLogPrefix(): String {
    val cs = CharArray(68)
    // Both literals exceed the Int range, so they are Long values. Their shared high bits cancel
    // in the XOR, and toInt narrows the result before the conversion to Char.
    cs[40] = (0xffff80f2 xor 0xffff8086).toInt().toChar()
    // An XOR with 0 copies a slot unchanged, which makes two positions hold the same character.
    cs[24] = (cs[40].code xor 0).toChar()
    cs[58] = (cs[24].code xor 0x11).toChar()
    cs[15] = (cs[40].code xor 0x17).toChar()
    cs[60] = (cs[15].code xor 7).toChar()
    cs[42] = (cs[15].code xor 0).toChar()
    cs[2] = (cs[40].code xor 0x17).toChar()
    cs[59] = (cs[15].code xor 0xd).toChar()
    cs[11] = (cs[42].code xor 2).toChar()
    cs[51] = (cs[24].code xor 7).toChar()
    cs[62] = (cs[40].code xor 0x54).toChar()
    cs[16] = (cs[2].code xor 0x20).toChar()
    cs[29] = (cs[24].code xor 0x1d).toChar()
    cs[19] = (cs[29].code xor 0xd).toChar()
    cs[34] = (cs[42].code xor 5).toChar()
    cs[27] = (cs[16].code xor 0x22).toChar()
    cs[54] = (cs[27].code xor 0xf).toChar()
    cs[47] = (cs[60].code xor 0).toChar()
    cs[18] = (cs[2].code xor 0x11).toChar()
    cs[38] = (cs[47].code xor 5).toChar()
    cs[33] = (cs[11].code xor 0xe).toChar()
    cs[23] = (cs[18].code xor 0x11).toChar()
    cs[37] = (cs[2].code xor 0xf).toChar()
    cs[65] = (cs[23].code xor 0x17).toChar()
    cs[8] = (cs[27].code xor 4).toChar()
    cs[66] = (cs[40].code xor 0x1c).toChar()
    cs[31] = (cs[24].code xor 0x1a).toChar()
    cs[25] = (cs[19].code xor 0xd).toChar()
    cs[56] = (cs[16].code xor 0x26).toChar()
    cs[44] = (cs[38].code xor 2).toChar()
    cs[50] = (cs[66].code xor 0xd).toChar()
    cs[67] = (cs[11].code xor 0x41).toChar()
    cs[53] = (cs[40].code xor 0x1b).toChar()
    cs[26] = (cs[37].code xor 0x1a).toChar()
    cs[22] = (cs[25].code xor 0x28).toChar()
    cs[7] = (cs[15].code xor 0x17).toChar()
    cs[43] = (cs[29].code xor 0x49).toChar()
    cs[64] = (cs[34].code xor 0xf).toChar()
    cs[45] = (cs[56].code xor 4).toChar()
    cs[55] = (cs[15].code xor 0x10).toChar()
    cs[6] = (cs[58].code xor 4).toChar()
    cs[3] = (cs[67].code xor 0x54).toChar()
    cs[48] = (cs[25].code xor 0x49).toChar()
    cs[10] = (cs[7].code xor 0x18).toChar()
    cs[39] = (cs[58].code xor 0x16).toChar()
    cs[36] = (cs[19].code xor 0x14).toChar()
    cs[1] = (cs[3].code xor 0x35).toChar()
    cs[0] = (cs[31].code xor 0x35).toChar()
    cs[14] = (cs[34].code xor 0xf).toChar()
    cs[32] = (cs[6].code xor 0x41).toChar()
    cs[28] = (cs[29].code xor 0x1d).toChar()
    cs[17] = (cs[10].code xor 0xd).toChar()
    cs[4] = (cs[29].code xor 0).toChar()
    cs[20] = (cs[31].code xor 0x33).toChar()
    cs[52] = (cs[22].code xor 0x31).toChar()
    cs[61] = (cs[31].code xor 0x1d).toChar()
    cs[57] = (cs[22].code xor 0x61).toChar()
    cs[35] = (cs[33].code xor 0x4f).toChar()
    cs[13] = (cs[32].code xor 0x54).toChar()
    cs[41] = (cs[0].code xor 0x32).toChar()
    cs[9] = (cs[22].code xor 0x11).toChar()
    cs[49] = (cs[6].code xor 0x13).toChar()
    cs[30] = (cs[42].code xor 0xc).toChar()
    cs[46] = (cs[23].code xor 0x11).toChar()
    cs[63] = (cs[34].code xor 0x11).toChar()
    cs[5] = (cs[42].code xor 0x15).toChar()
    cs[12] = (cs[7].code xor 7).toChar()
    cs[21] = (cs[35].code xor 0).toChar()
    return String(cs).intern()
}

/**
 * A single-character string, built the same way from two Long literals.
 */
private fun activationFailureLogSuffix(): String =
    String(charArrayOf((0xffff81b6 xor 0xffff8198).toInt().toChar())).intern()
