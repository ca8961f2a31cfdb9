/*
 * Handles a Play Integrity token response. The raw token string is wrapped as a Google device
 * token and handed to the listener, and then a fixed 39-character message is assembled and sent to
 * the debug log. Delivery comes first, so anything that goes wrong while building or logging the
 * message happens after the listener already has the token.
 */
package solretia

import com.google.android.play.core.integrity.IntegrityTokenResponse

class IntegrityTokenHandler internal constructor(private val sink: ScanEventListener) : Function1<IntegrityTokenResponse, Unit> {
    override fun invoke(response: IntegrityTokenResponse) {
        // response.token() supplies the string, and createGoogleToken turns it into the
        // DeviceToken that onResultParsed takes.
        val token = DeviceToken.Companion.createGoogleToken(response.token())
        sink.onResultParsed(token)
        // Builds the log message prefix
        val logChars = CharArray(39)
        // Seeds the chain from two constants. Every later entry is an XOR of an entry assigned
        // earlier, so the assignments must keep this order; moving one up would read a slot still
        // at its zero default and change the text.
        logChars[36] = (0xffffd1b6.toInt() xor 0xffffd1c5.toInt()).toChar()
        logChars[12] = (logChars[36].code xor 0x1a).toChar()
        logChars[27] = (logChars[12].code xor 0xc).toChar()
        logChars[5] = (logChars[27].code xor 2).toChar()
        // XOR with 0 copies entry 36 unchanged into entry 37.
        logChars[37] = (logChars[36].code xor 0).toChar()
        logChars[29] = (logChars[37].code xor 0x18).toChar()
        logChars[13] = (logChars[29].code xor 0x36).toChar()
        logChars[25] = (logChars[37].code xor 0x10).toChar()
        logChars[22] = (logChars[25].code xor 0x17).toChar()
        logChars[31] = (logChars[27].code xor 0x36).toChar()
        logChars[20] = (logChars[27].code xor 0x17).toChar()
        logChars[3] = (logChars[13].code xor 0x29).toChar()
        logChars[18] = (logChars[27].code xor 0).toChar()
        logChars[7] = (logChars[18].code xor 0xc).toChar()
        logChars[10] = (logChars[36].code xor 0x32).toChar()
        logChars[2] = (logChars[12].code xor 7).toChar()
        logChars[9] = (logChars[10].code xor 0x38).toChar()
        logChars[30] = (logChars[12].code xor 0x49).toChar()
        logChars[23] = (logChars[27].code xor 0x1c).toChar()
        logChars[26] = (logChars[7].code xor 1).toChar()
        logChars[4] = (logChars[7].code xor 0xc).toChar()
        logChars[19] = (logChars[31].code xor 0x34).toChar()
        logChars[21] = (logChars[3].code xor 0x1d).toChar()
        logChars[17] = (logChars[37].code xor 7).toChar()
        logChars[35] = (logChars[13].code xor 0x38).toChar()
        logChars[24] = (logChars[22].code xor 0x54).toChar()
        logChars[0] = (logChars[18].code xor 0x3e).toChar()
        logChars[33] = (logChars[5].code xor 4).toChar()
        logChars[1] = (logChars[36].code xor 0x3a).toChar()
        logChars[8] = (logChars[2].code xor 0x1a).toChar()
        logChars[16] = (logChars[29].code xor 5).toChar()
        logChars[38] = (logChars[36].code xor 0x53).toChar()
        logChars[32] = (logChars[37].code xor 6).toChar()
        logChars[11] = (logChars[3].code xor 4).toChar()
        logChars[28] = (logChars[24].code xor 0x43).toChar()
        logChars[15] = (logChars[35].code xor 0x2c).toChar()
        logChars[6] = (logChars[31].code xor 0x21).toChar()
        logChars[34] = (logChars[4].code xor 6).toChar()
        logChars[14] = (logChars[19].code xor 0x47).toChar()
        // Each of the 39 slots is assigned above, so none is left at its default. intern returns
        // the pooled instance, and buildString copies it into a new String for the log call.
        val logMsg = buildString {
            append(String(logChars).intern())
        }
        AppLogger.debug(logMsg)
    }
}
