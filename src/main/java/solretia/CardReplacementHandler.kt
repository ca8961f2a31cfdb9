/*
 * Turns the outcome of a card replacement request into the next dialog state of a CardViewModel.
 * On success it logs an analytics event, records the returned card id through PrefsService when
 * one is present (otherwise it writes a log line), and emits a CardActionSuccess carrying that id.
 * On an API error it logs a formatted analytics event with the error message, then picks a
 * known-error state or a generic wrapper state. Any other result leaves the dialog state as it
 * was. Event and log texts are rebuilt at run time from character arrays just before use.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardReplacementResponse
import bank.telvoro.mobilepay.service.PrefsService
import kotlinx.coroutines.flow.update

/**
 * Holds one request result and the view model whose dialog state and analytics service it drives.
 */
class CardReplacementHandler(
    private val result: TypedBase<CardReplacementResponse>,
    private val viewModel: CardViewModel) {
    /**
     * Re-examines the stored result on each call, so calling it twice logs the analytics event
     * twice and sets the state again.
     */
    suspend fun handle() {
        if (result is SuccessResult) {
            // The value the lambda returns becomes the new dialog state; the logging and prefs
            // calls inside it run once for each time the lambda is evaluated.
            viewModel.dialogState.update {
                // Builds a 30-character event name: index 13 is seeded from two constants, and
                // every other slot is XORed from a slot already filled, so the order of these
                // assignments matters and moving one would read a still-empty slot.
                val chars = CharArray(30)
                chars[13] = (0xffffab48 xor 0xffffab38).toInt().toChar()
                chars[14] = (chars[13].code xor 0x1c).toChar()
                chars[23] = (chars[14].code xor 0x1f).toChar()
                chars[24] = (chars[13].code xor 5).toChar()
                chars[5] = (chars[14].code xor 0x33).toChar()
                chars[26] = (chars[23].code xor 0x10).toChar()
                chars[18] = (chars[24].code xor 0x18).toChar()
                chars[28] = (chars[26].code xor 0x10).toChar()
                chars[17] = (chars[26].code xor 6).toChar()
                chars[1] = (chars[24].code xor 3).toChar()
                chars[10] = (chars[1].code xor 0x29).toChar()
                chars[9] = (chars[17].code xor 1).toChar()
                chars[8] = (chars[28].code xor 1).toChar()
                chars[25] = (chars[24].code xor 0x16).toChar()
                chars[7] = (chars[26].code xor 2).toChar()
                chars[16] = (chars[9].code xor 7).toChar()
                chars[12] = (chars[23].code xor 0x16).toChar()
                chars[27] = (chars[9].code xor 1).toChar()
                chars[20] = (chars[12].code xor 0xb).toChar()
                chars[19] = (chars[12].code xor 0).toChar()
                chars[15] = (chars[13].code xor 0x11).toChar()
                chars[21] = (chars[27].code xor 0x11).toChar()
                chars[11] = (chars[21].code xor 6).toChar()
                chars[4] = (chars[18].code xor 0x19).toChar()
                chars[3] = (chars[7].code xor 0xf).toChar()
                chars[2] = (chars[16].code xor 6).toChar()
                chars[6] = (chars[18].code xor 0xe).toChar()
                chars[29] = (chars[16].code xor 0x10).toChar()
                chars[0] = (chars[6].code xor 6).toChar()
                chars[22] = (chars[6].code xor 0x3c).toChar()
                viewModel.analyticsService.logEvent(String(chars).intern())
                // Either the data or its cardId may be null; both cases fall through to the log
                // branch below.
                val response = result.data()
                response?.cardId?.let {
                    // Looks the prefs service up by class at call time instead of taking it
                    // through the constructor.
                    ServiceLocator.get(PrefsService::class.java).markCardUsed(it)
                } ?: run {
                    // Same scheme for a 44-character log message, this time seeded at index 1.
                    val logChars = CharArray(44)
                    logChars[1] = (0xffff9f13 xor 0xffff9f72).toInt().toChar()
                    logChars[14] = (logChars[1].code xor 0x15).toChar()
                    logChars[29] = (logChars[14].code xor 0x11).toChar()
                    logChars[19] = (logChars[14].code xor 0x11).toChar()
                    logChars[26] = (logChars[19].code xor 0x10).toChar()
                    logChars[3] = (logChars[26].code xor 0x11).toChar()
                    logChars[28] = (logChars[26].code xor 0x1b).toChar()
                    logChars[4] = (logChars[29].code xor 0x37).toChar()
                    logChars[23] = (logChars[3].code xor 0x16).toChar()
                    logChars[41] = (logChars[26].code xor 0x3c).toChar()
                    logChars[13] = (logChars[41].code xor 0x27).toChar()
                    logChars[2] = (logChars[28].code xor 0x1c).toChar()
                    logChars[10] = (logChars[1].code xor 4).toChar()
                    logChars[33] = (logChars[3].code xor 0x11).toChar()
                    logChars[30] = (logChars[23].code xor 0x16).toChar()
                    logChars[9] = (logChars[14].code xor 0x17).toChar()
                    logChars[39] = (logChars[41].code xor 0x3b).toChar()
                    logChars[17] = (logChars[3].code xor 0x15).toChar()
                    logChars[32] = (logChars[17].code xor 0x1f).toChar()
                    logChars[8] = (logChars[26].code xor 0x14).toChar()
                    logChars[35] = (logChars[19].code xor 9).toChar()
                    logChars[27] = (logChars[29].code xor 0x17).toChar()
                    logChars[0] = (logChars[1].code xor 0x22).toChar()
                    logChars[25] = (logChars[8].code xor 0x15).toChar()
                    logChars[24] = (logChars[35].code xor 9).toChar()
                    logChars[6] = (logChars[0].code xor 0x33).toChar()
                    logChars[43] = (logChars[0].code xor 0x62).toChar()
                    logChars[7] = (logChars[4].code xor 0x3e).toChar()
                    logChars[37] = (logChars[4].code xor 0x31).toChar()
                    logChars[31] = (logChars[0].code xor 0x63).toChar()
                    logChars[36] = (logChars[19].code xor 0x45).toChar()
                    logChars[15] = (logChars[14].code xor 0x26).toChar()
                    logChars[12] = (logChars[1].code xor 4).toChar()
                    logChars[22] = (logChars[24].code xor 0x45).toChar()
                    logChars[11] = (logChars[1].code xor 0xc).toChar()
                    logChars[21] = (logChars[26].code xor 1).toChar()
                    logChars[40] = (logChars[23].code xor 0x16).toChar()
                    logChars[42] = (logChars[23].code xor 0x16).toChar()
                    logChars[34] = (logChars[7].code xor 0).toChar()
                    logChars[20] = (logChars[13].code xor 0x1d).toChar()
                    logChars[38] = (logChars[7].code xor 0xd).toChar()
                    logChars[18] = (logChars[9].code xor 0x16).toChar()
                    logChars[5] = (logChars[13].code xor 0xb).toChar()
                    logChars[16] = (logChars[43].code xor 0x44).toChar()
                    Logger.log(String(logChars).intern())
                }
    
                // The state carries the same cardId read above, or null when none came back, so
                // observers receive the id without reading prefs.
                CardActionSuccess(CardViewModel.CardAction.REPLACE, result.data()?.cardId)
            }
        } else if (result is ApiErrorState) {
            // API errors produce an analytics event and an error state, but no log line and no
            // prefs write.
            viewModel.dialogState.update {
                // A 29-character event name built the same way, seeded at index 18.
                val chars = CharArray(29)
                chars[18] = (0xffffc74b xor 0xffffc726).toInt().toChar()
                chars[23] = (chars[18].code xor 0xb).toChar()
                chars[5] = (chars[18].code xor 0x32).toChar()
                chars[25] = (chars[18].code xor 4).toChar()
                chars[8] = (chars[23].code xor 0x14).toChar()
                chars[4] = (chars[8].code xor 6).toChar()
                chars[9] = (chars[18].code xor 9).toChar()
                chars[22] = (chars[25].code xor 0x36).toChar()
                chars[20] = (chars[4].code xor 0x1a).toChar()
                chars[26] = (chars[23].code xor 0xa).toChar()
                chars[27] = (chars[23].code xor 3).toChar()
                chars[13] = (chars[26].code xor 0x1c).toChar()
                chars[15] = (chars[8].code xor 0x13).toChar()
                chars[21] = (chars[8].code xor 6).toChar()
                chars[11] = (chars[22].code xor 0x2d).toChar()
                chars[12] = (chars[26].code xor 9).toChar()
                chars[28] = (chars[23].code xor 2).toChar()
                chars[6] = (chars[22].code xor 0x3c).toChar()
                chars[10] = (chars[5].code xor 0).toChar()
                chars[2] = (chars[4].code xor 0x11).toChar()
                chars[17] = (chars[23].code xor 3).toChar()
                chars[24] = (chars[9].code xor 5).toChar()
                chars[7] = (chars[24].code xor 0).toChar()
                chars[19] = (chars[6].code xor 6).toChar()
                chars[14] = (chars[10].code xor 0x33).toChar()
                chars[16] = (chars[27].code xor 6).toChar()
                chars[1] = (chars[13].code xor 6).toChar()
                chars[0] = (chars[25].code xor 0xc).toChar()
                chars[3] = (chars[17].code xor 0xb).toChar()
                // Passes the error message alongside the event name; the message is null when
                // apiError is null.
                viewModel.analyticsService.logFormattedEvent(String(chars).intern(),
                    result.apiError?.message)
                // Known errors get their own state and every other error gets the generic wrapper;
                // both are tagged with the REPLACE action.
                if (result.apiError.isKnownError()) {
                    CardActionKnownError(CardViewModel.CardAction.REPLACE)
                } else {
                    CardActionWrapper(CardViewModel.CardAction.REPLACE)
                }
            }
        }
    }
}
