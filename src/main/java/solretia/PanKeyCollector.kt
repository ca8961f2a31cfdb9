/*
 * Turns a fetched PAN encryption key result into events for the view model. On success it encrypts
 * a payload, built from the view model and its device id flow, into a JWE with the returned public
 * key and key id, logs, and emits the token wrapped in SecretValue. Error results, a null key body
 * and any exception while encrypting emit Signal.FAILURE instead. The loading flag is cleared
 * before any branch runs. Two private helpers assemble fixed log messages character by character
 * at call time.
 */
package solretia

import bank.telvoro.mobilepay.network.model.P2PPanEncryptionKey
import bank.telvoro.mobilepay.service.JweService

/**
 * Must run in a coroutine because the emit calls suspend; source is matched by type, so subclasses
 * of SuccessResult and ApiErrorState take those branches.
 */
internal suspend fun collectPanKey(
    viewModel: PanKeyViewModel,
    source: TypedBase<P2PPanEncryptionKey>
) {
    // Cleared first, so the loading flag ends false for every source, including states in the else
    // branch that emit nothing.
    viewModel.isLoading.value = false
    // Only SuccessResult and ApiErrorState produce events; any other TypedBase state is ignored.
    when (source) {
        is SuccessResult<P2PPanEncryptionKey> -> {
            val keyResponse = source.value
            // A success carrying no key body is handled like an API error and yields FAILURE.
            if (keyResponse != null) {
                try {
                    // The service is looked up on each call, so a failure to resolve it lands in
                    // the catch below just like an encryption failure.
                    val jwe = ServiceLocator.resolve(JweService::class.java)
                        .encryptJwe(
                            PanKeyViewModel.buildPayloadFor(viewModel, viewModel.deviceIdFlow),
                            keyResponse.panEncryptionPublicKey,
                            keyResponse.kid
                        )
                    AppLogger.info(keyReceivedLogText())
                    // The !! turns a null encryption result into a NullPointerException, which the
                    // catch converts into FAILURE, so SecretValue never carries null.
                    viewModel.events.emit(SecretValue(jwe!!))
                } catch (ex: Exception) {
                    // Any Exception from resolving, encrypting, logging or emitting is logged with
                    // the error text and reported as FAILURE rather than rethrown.
                    AppLogger.error(ex, keyErrorLogText())
                    viewModel.events.emit(Signal.FAILURE)
                }
            } else {
                viewModel.events.emit(Signal.FAILURE)
            }
        }
        is ApiErrorState -> {
            viewModel.events.emit(Signal.FAILURE)
        }
        else -> Unit
    }
}

/**
 * Assembles a 55-character log message at call time: index 25 is seeded from the XOR of two
 * constants, and other entries are XOR-ed with small constants from entries set on earlier lines,
 * so moving a line above the one that sets its source would read a zero char.
 */
private fun keyReceivedLogText(): String = CharArray(55).also {
    it[25] = (0x115b xor 0x117b).toChar()
    it[26] = (it[25].code xor 0x4e).toChar()
    it[3] = (it[25].code xor 0x44).toChar()
    it[46] = (it[3].code xor 1).toChar()
    it[20] = (it[25].code xor 0).toChar()
    it[30] = (it[26].code xor 0xb).toChar()
    it[44] = (it[25].code xor 0x59).toChar()
    it[53] = (it[20].code xor 0x45).toChar()
    it[37] = (it[44].code xor 0x1c).toChar()
    it[19] = (it[46].code xor 0x38).toChar()
    it[4] = (it[44].code xor 0x29).toChar()
    it[33] = (it[4].code xor 0x23).toChar()
    it[43] = (it[25].code xor 0x4c).toChar()
    it[52] = (it[25].code xor 0x54).toChar()
    it[34] = (it[4].code xor 0x25).toChar()
    it[12] = (it[33].code xor 0x16).toChar()
    it[51] = (it[3].code xor 0x14).toChar()
    it[5] = (it[3].code xor 5).toChar()
    it[40] = (it[46].code xor 3).toChar()
    it[21] = (it[37].code xor 0x26).toChar()
    it[28] = (it[19].code xor 0x30).toChar()
    it[17] = (it[4].code xor 0x24).toChar()
    it[24] = (it[52].code xor 0x10).toChar()
    it[2] = (it[34].code xor 0x11).toChar()
    it[41] = (it[40].code xor 0x13).toChar()
    it[35] = (it[3].code xor 7).toChar()
    it[0] = (it[44].code xor 0x22).toChar()
    it[42] = (it[12].code xor 9).toChar()
    it[11] = (it[4].code xor 4).toChar()
    it[15] = (it[26].code xor 2).toChar()
    it[23] = (it[40].code xor 0x14).toChar()
    it[48] = (it[41].code xor 0x16).toChar()
    it[16] = (it[15].code xor 0xd).toChar()
    it[32] = (it[28].code xor 0x4d).toChar()
    it[39] = (it[44].code xor 0xa).toChar()
    it[7] = (it[25].code xor 0x4d).toChar()
    it[6] = (it[53].code xor 0x1c).toChar()
    it[54] = (it[25].code xor 0x44).toChar()
    it[13] = (it[21].code xor 0x2e).toChar()
    it[29] = (it[3].code xor 6).toChar()
    it[8] = (it[0].code xor 0x3e).toChar()
    it[18] = (it[54].code xor 1).toChar()
    it[36] = (it[15].code xor 0xf).toChar()
    it[14] = (it[0].code xor 0x2b).toChar()
    it[22] = (it[24].code xor 5).toChar()
    it[47] = (it[53].code xor 0xb).toChar()
    it[27] = (it[28].code xor 0x18).toChar()
    it[1] = (it[47].code xor 0x2f).toChar()
    it[38] = (it[20].code xor 0x53).toChar()
    it[49] = (it[35].code xor 0x11).toChar()
    it[45] = (it[40].code xor 0x46).toChar()
    it[50] = (it[54].code xor 0x1d).toChar()
    it[9] = (it[25].code xor 0x4e).toChar()
    it[31] = (it[38].code xor 1).toChar()
    it[10] = (it[26].code xor 0x1a).toChar()
}.concatToString()

/**
 * Same scheme as keyReceivedLogText for the 50-character failure message, seeded at index 2; the
 * string is rebuilt on every call.
 */
private fun keyErrorLogText(): String = CharArray(50).also {
    it[2] = (0x72ec xor 0x7288).toChar()
    it[15] = (it[2].code xor 8).toChar()
    it[24] = (it[2].code xor 6).toChar()
    it[29] = (it[24].code xor 0xd).toChar()
    it[11] = (it[24].code xor 0x36).toChar()
    it[39] = (it[11].code xor 0x37).toChar()
    it[26] = (it[29].code xor 0xa).toChar()
    it[49] = (it[39].code xor 0x11).toChar()
    it[4] = (it[24].code xor 0x32).toChar()
    it[3] = (it[2].code xor 0).toChar()
    it[19] = (it[49].code xor 0x2f).toChar()
    it[41] = (it[49].code xor 0).toChar()
    it[21] = (it[3].code xor 0x31).toChar()
    it[18] = (it[11].code xor 0x31).toChar()
    it[36] = (it[19].code xor 0x2d).toChar()
    it[1] = (it[39].code xor 0x22).toChar()
    it[44] = (it[39].code xor 0xd).toChar()
    it[32] = (it[41].code xor 0x1c).toChar()
    it[43] = (it[4].code xor 0x70).toChar()
    it[38] = (it[39].code xor 0x43).toChar()
    it[5] = (it[39].code xor 2).toChar()
    it[10] = (it[19].code xor 0x29).toChar()
    it[40] = (it[38].code xor 0x41).toChar()
    it[45] = (it[19].code xor 0x28).toChar()
    it[30] = (it[36].code xor 0x50).toChar()
    it[0] = (it[19].code xor 6).toChar()
    it[16] = (it[1].code xor 0x20).toChar()
    it[31] = (it[16].code xor 4).toChar()
    it[9] = (it[45].code xor 0x1b).toChar()
    it[42] = (it[4].code xor 0x34).toChar()
    it[12] = (it[0].code xor 0x3e).toChar()
    it[37] = (it[15].code xor 0x18).toChar()
    it[28] = (it[39].code xor 0x17).toChar()
    it[14] = (it[12].code xor 0x15).toChar()
    it[35] = (it[3].code xor 0x1d).toChar()
    it[7] = (it[5].code xor 0xc).toChar()
    it[17] = (it[40].code xor 0x15).toChar()
    it[34] = (it[18].code xor 0x17).toChar()
    it[48] = (it[37].code xor 0x11).toChar()
    it[8] = (it[11].code xor 0x31).toChar()
    it[6] = (it[17].code xor 0xd).toChar()
    it[25] = (it[12].code xor 9).toChar()
    it[47] = (it[16].code xor 3).toChar()
    it[23] = (it[14].code xor 0x11).toChar()
    it[33] = (it[37].code xor 0x17).toChar()
    it[46] = (it[14].code xor 0x1d).toChar()
    it[20] = (it[15].code xor 0x4c).toChar()
    it[27] = (it[29].code xor 0x4f).toChar()
    it[13] = (it[4].code xor 0x3d).toChar()
    it[22] = (it[34].code xor 0x1c).toChar()
}.concatToString()
