/*
 * Renames a card on file as a suspending block that takes a CoroutineScope, so it can be handed to
 * a coroutine launcher. invoke first sets the view model's state flow to SharedDefaults. It then
 * sends the new name to the remote service, keyed by the device's crptKeyHash and the view model's
 * statusText. On success it saves the name in TokenizationRepository, logs, and publishes
 * NameUpdatedState. On ApiErrorState it logs and publishes FieldName2 with the connection's
 * formatted name. Each log line masks the card number with maskPan and builds its fixed text at
 * runtime from XOR chains.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardOnFileChangeNameRequest
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.repository.TokenizationRepository
import bank.telvoro.mobilepay.service.DeviceIdService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Takes the view model whose state flow and text fields it reads and writes, plus the name to
 * apply; the constructor is internal, so instances are created only within this module.
 */
class ChangeCardNameCoroutine internal constructor(
    private val viewModel: ConnectionViewModel,
    private val newName: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while the remote call runs. State is written once before the call and once after
     * the result, so observers see SharedDefaults for the whole request.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.stateFlow
        // Set before the network call so the UI reflects SharedDefaults while waiting; the lambda
        // ignores the previous value.
        flow.update { SharedDefaults }

        // statusText is sent as the pan, and the same value later feeds maskPan and the
        // repository's card id, so it must hold the card number for the whole call. The
        // ServiceLocator lookups happen at call time, not at construction.
        val result = ServiceLocator.get<SecureRestClientProvider>().auxService
            .changeCardOnFileName(
                key = ServiceLocator.get<DeviceIdService>().crptKeyHash,
                pan = viewModel.statusText,
                request = CardOnFileChangeNameRequest(newName),
            )

        // Only SuccessResult and ApiErrorState have branches here. In the success path
        // statusText.toLong() throws NumberFormatException if the text is not a plain decimal
        // number that fits in a Long. In that case the log and the new state are both skipped.
        when (result) {
            is SuccessResult -> {
                // Store the new name, then publish it to the UI state
                ServiceLocator.get<TokenizationRepository>().updateCardOnFileName(
                    tokenId = viewModel.errorText,
                    cardId = viewModel.statusText.toLong(),
                    newName = newName,
                )
                // Masks the number before it reaches the log, e.g. a 16-digit pan keeps only its
                // last four digits.
                val cardId = maskPan(viewModel.statusText)
                // The fixed leading text is assembled character by character. One slot is seeded
                // from the XOR of two constants, and each later slot is derived by XOR from a slot
                // set earlier, so the statements must keep their order. intern() returns the
                // pooled instance of the resulting string.
                val prefix = CharArray(45).let { cs ->
                    cs[15] = (0x4d69 xor 0x4d2a).toChar()
                    cs[10] = (cs[15].code xor 0x26).toChar()
                    cs[41] = (cs[15].code xor 0x2f).toChar()
                    cs[40] = (cs[15].code xor 0x2a).toChar()
                    cs[44] = (cs[10].code xor 0x42).toChar()
                    cs[1] = (cs[15].code xor 0).toChar()
                    cs[29] = (cs[40].code xor 0xf).toChar()
                    cs[19] = (cs[40].code xor 0xe).toChar()
                    cs[2] = (cs[41].code xor 0xd).toChar()
                    cs[14] = (cs[19].code xor 2).toChar()
                    cs[18] = (cs[40].code xor 7).toChar()
                    cs[22] = (cs[29].code xor 0x46).toChar()
                    cs[37] = (cs[15].code xor 0x2d).toChar()
                    cs[25] = (cs[1].code xor 0x2e).toChar()
                    cs[31] = (cs[29].code xor 5).toChar()
                    cs[21] = (cs[18].code xor 0x33).toChar()
                    cs[24] = (cs[41].code xor 0xd).toChar()
                    cs[11] = (cs[37].code xor 0x20).toChar()
                    cs[5] = (cs[40].code xor 0x26).toChar()
                    cs[12] = (cs[2].code xor 0).toChar()
                    cs[39] = (cs[15].code xor 0x25).toChar()
                    cs[38] = (cs[37].code xor 0x4e).toChar()
                    cs[9] = (cs[2].code xor 0xd).toChar()
                    cs[7] = (cs[15].code xor 5).toChar()
                    cs[36] = (cs[19].code xor 8).toChar()
                    cs[30] = (cs[12].code xor 0x41).toChar()
                    cs[20] = (cs[25].code xor 8).toChar()
                    cs[0] = (cs[5].code xor 0x14).toChar()
                    cs[6] = (cs[20].code xor 0xb).toChar()
                    cs[26] = (cs[29].code xor 3).toChar()
                    cs[13] = (cs[29].code xor 0xb).toChar()
                    cs[16] = (cs[12].code xor 9).toChar()
                    cs[42] = (cs[37].code xor 0xb).toChar()
                    cs[33] = (cs[29].code xor 0x14).toChar()
                    cs[35] = (cs[20].code xor 0x45).toChar()
                    cs[23] = (cs[0].code xor 0x15).toChar()
                    cs[17] = (cs[30].code xor 0x41).toChar()
                    cs[34] = (cs[18].code xor 0xa).toChar()
                    cs[4] = (cs[41].code xor 8).toChar()
                    cs[8] = (cs[4].code xor 0xd).toChar()
                    cs[32] = (cs[9].code xor 0xd).toChar()
                    cs[43] = (cs[32].code xor 0x41).toChar()
                    cs[27] = (cs[42].code xor 0x45).toChar()
                    cs[28] = (cs[22].code xor 0x4f).toChar()
                    cs[3] = (cs[19].code xor 0x15).toChar()
                    String(cs).intern()
                }
                // Same scheme for the text placed between the masked card number and the new name,
                // seeded at slot 17.
                val separator = CharArray(18).let { cs ->
                    cs[17] = (0x483f xor 0x4818).toChar()
                    cs[7] = (cs[17].code xor 0x4f).toChar()
                    cs[11] = (cs[7].code xor 0xd).toChar()
                    cs[3] = (cs[11].code xor 4).toChar()
                    cs[5] = (cs[17].code xor 7).toChar()
                    cs[1] = (cs[3].code xor 0x41).toChar()
                    cs[12] = (cs[5].code xor 0x44).toChar()
                    cs[6] = (cs[1].code xor 0x43).toChar()
                    cs[0] = (cs[3].code xor 0x46).toChar()
                    cs[10] = (cs[1].code xor 0x47).toChar()
                    cs[8] = (cs[3].code xor 0).toChar()
                    cs[13] = (cs[0].code xor 7).toChar()
                    cs[4] = (cs[7].code xor 0x1b).toChar()
                    cs[16] = (cs[13].code xor 0).toChar()
                    cs[9] = (cs[4].code xor 0x1d).toChar()
                    cs[15] = (cs[10].code xor 8).toChar()
                    cs[2] = (cs[8].code xor 0x16).toChar()
                    cs[14] = (cs[5].code xor 0x54).toChar()
                    String(cs).intern()
                }
                // Two-character closing text, with the second character derived from the first.
                val suffix = CharArray(2).let { cs ->
                    cs[0] = (0x5a16 xor 0x5a31).toChar()
                    cs[1] = (cs[0].code xor 9).toChar()
                    String(cs).intern()
                }
                // Joins the pieces in a fixed order: leading text, masked number, separator, new
                // name, closing text.
                Logger.info(prefix + cardId + separator + newName + suffix)
                // Published last, after the repository write and the log, so observers only see
                // NameUpdatedState once the stored name already matches.
                flow.update { NameUpdatedState(newName) }
            }
            is ApiErrorState -> {
                // Fall back to the card's current name
                val cardId = maskPan(viewModel.statusText)
                // Error-path leading text, built with the same XOR-chain scheme over 54 slots. The
                // seed uses Int constants written as hex and converted with toInt(); their shared
                // high bits cancel in the XOR, leaving a value that fits a char.
                val prefix = CharArray(54).let { cs ->
                    cs[25] = (0xffffb300.toInt() xor 0xffffb361.toInt()).toChar()
                    cs[11] = (cs[25].code xor 0x2f).toChar()
                    cs[1] = (cs[11].code xor 0xd).toChar()
                    cs[43] = (cs[25].code xor 5).toChar()
                    cs[4] = (cs[1].code xor 0x27).toChar()
                    cs[6] = (cs[11].code xor 0x20).toChar()
                    cs[27] = (cs[43].code xor 3).toChar()
                    cs[46] = (cs[25].code xor 0xf).toChar()
                    cs[33] = (cs[6].code xor 0xf).toChar()
                    cs[18] = (cs[1].code xor 0x2d).toChar()
                    cs[16] = (cs[46].code xor 6).toChar()
                    cs[8] = (cs[1].code xor 0x2a).toChar()
                    cs[26] = (cs[11].code xor 0x20).toChar()
                    cs[42] = (cs[18].code xor 0x1c).toChar()
                    cs[10] = (cs[11].code xor 0x2b).toChar()
                    cs[40] = (cs[18].code xor 0xd).toChar()
                    cs[51] = (cs[42].code xor 0x17).toChar()
                    cs[37] = (cs[43].code xor 0xb).toChar()
                    cs[36] = (cs[51].code xor 0x45).toChar()
                    cs[38] = (cs[27].code xor 1).toChar()
                    cs[7] = (cs[6].code xor 0x28).toChar()
                    cs[52] = (cs[10].code xor 0x45).toChar()
                    cs[17] = (cs[36].code xor 0x41).toChar()
                    cs[50] = (cs[7].code xor 0x2a).toChar()
                    cs[15] = (cs[33].code xor 0x22).toChar()
                    cs[2] = (cs[25].code xor 0).toChar()
                    cs[31] = (cs[40].code xor 0x43).toChar()
                    cs[21] = (cs[2].code xor 0x3c).toChar()
                    cs[39] = (cs[16].code xor 0x48).toChar()
                    cs[53] = (cs[6].code xor 0x49).toChar()
                    cs[3] = (cs[16].code xor 0x1a).toChar()
                    cs[14] = (cs[31].code xor 0x45).toChar()
                    cs[13] = (cs[53].code xor 0x4a).toChar()
                    cs[32] = (cs[50].code xor 2).toChar()
                    cs[45] = (cs[16].code xor 7).toChar()
                    cs[41] = (cs[31].code xor 0x41).toChar()
                    cs[23] = (cs[53].code xor 0x64).toChar()
                    cs[34] = (cs[31].code xor 0x4d).toChar()
                    cs[29] = (cs[53].code xor 0x49).toChar()
                    cs[49] = (cs[52].code xor 0x49).toChar()
                    cs[35] = (cs[14].code xor 0).toChar()
                    cs[47] = (cs[35].code xor 0x45).toChar()
                    cs[22] = (cs[41].code xor 0x41).toChar()
                    cs[12] = (cs[42].code xor 0x13).toChar()
                    cs[0] = (cs[29].code xor 0x35).toChar()
                    cs[44] = (cs[33].code xor 0x41).toChar()
                    cs[30] = (cs[14].code xor 2).toChar()
                    cs[5] = (cs[26].code xor 0x21).toChar()
                    cs[24] = (cs[39].code xor 0x48).toChar()
                    cs[28] = (cs[23].code xor 0x2a).toChar()
                    cs[48] = (cs[52].code xor 0x46).toChar()
                    cs[20] = (cs[30].code xor 2).toChar()
                    cs[19] = (cs[33].code xor 6).toChar()
                    cs[9] = (cs[4].code xor 8).toChar()
                    String(cs).intern()
                }
                // Six-character separator built with the same scheme, seeded at slot 5.
                val separator = CharArray(6).let { cs ->
                    cs[5] = (0xffffbf72.toInt() xor 0xffffbf55.toInt()).toChar()
                    cs[4] = (cs[5].code xor 7).toChar()
                    cs[3] = (cs[5].code xor 0x48).toChar()
                    cs[2] = (cs[3].code xor 0x1b).toChar()
                    cs[0] = (cs[2].code xor 0x53).toChar()
                    cs[1] = (cs[5].code xor 7).toChar()
                    String(cs).intern()
                }
                // Nine-character closing text, seeded at slot 8.
                val suffix = CharArray(9).let { cs ->
                    cs[8] = (0xffff905e.toInt() xor 0xffff9070.toInt()).toChar()
                    cs[4] = (cs[8].code xor 0x47).toChar()
                    cs[3] = (cs[8].code xor 0x4f).toChar()
                    cs[2] = (cs[3].code xor 7).toChar()
                    cs[7] = (cs[4].code xor 0xd).toChar()
                    cs[1] = (cs[2].code xor 0x46).toChar()
                    cs[0] = (cs[1].code xor 7).toChar()
                    cs[5] = (cs[4].code xor 5).toChar()
                    cs[6] = (cs[4].code xor 0xc).toChar()
                    String(cs).intern()
                }
                // Logged at error level with the same masked-number layout as the success path;
                // the repository is not written on this path.
                Logger.error(prefix + cardId + separator + newName + suffix)
                // Restores the field from the current connection's nameFormatted rather than
                // newName. requireConnection runs inside the update lambda, which
                // MutableStateFlow.update may rerun if another writer changes the state at the
                // same time.
                flow.update {
                    viewModel.requireConnection().let {
                        FieldName2(it.nameFormatted)
                    }
                }
            }
        }
    }

    /**
     * Replaces every character but the last four with '*'. Example: "4111222233334444" (16 chars)
     * becomes 12 stars plus "4444". "123" becomes "***", a 4-char input becomes "****", and an
     * empty string stays empty.
     */
    private fun maskPan(pan: String): String =
        if (pan.length <= 4) "*".repeat(pan.length)
        else "*".repeat(pan.length - 4) + pan.takeLast(4)
}
