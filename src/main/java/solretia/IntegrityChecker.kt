/*
 * Asks Google Play Integrity for a token and reports the outcome to a ScanEventListener.
 * requestIntegrityToken2 builds the request from a nonce and a cloud project number taken from
 * CardMapper3, then starts the asynchronous task and attaches three listeners. On success the
 * response goes to an IntegrityTokenHandler wrapping the same listener. On failure a message from
 * ErrorMessages2 goes to onScanCompleted and the exception is logged. On cancellation fixed text
 * goes to onScanError and is logged. No state survives between calls, since each call builds its
 * own manager, request and handler.
 */
package solretia

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import kotlin.jvm.JvmStatic

object IntegrityChecker {

    /**
     * Java callers can call this as a static method on IntegrityChecker. It returns as soon as the
     * request is started, and the results arrive later through the listeners attached below.
     */
    @JvmStatic
    fun requestIntegrityToken2(context: Context, eventListener: ScanEventListener) {
        // The nonce is not sent raw. It is encoded at the builder below as URL-safe Base64 without
        // line wrapping, so the request carries a single-line string.
        val nonceBytes = CardMapper3.nonceBytes()
        val projectNumber = CardMapper3.cloudProjectNumber()

        // A new manager is created on every call rather than kept on the object, so repeated calls
        // share nothing.
        val integrityManager = IntegrityManagerFactory.create(context)
        val tokenRequest = IntegrityTokenRequest.builder()
            .setNonce(Base64.encodeToString(nonceBytes, Base64.URL_SAFE or Base64.NO_WRAP))
            .setCloudProjectNumber(projectNumber)
            .build()

        // This call starts the network request. The returned Task completes once, as a success, a
        // failure or a cancellation.
        val tokenTask: Task<IntegrityTokenResponse> = integrityManager.requestIntegrityToken(tokenRequest)

        // The handler is built before the listeners so that the success path has it ready. It is
        // used as a function taking the response, and it wraps the caller's listener.
        val tokenHandler = IntegrityTokenHandler(eventListener)

        // Listeners are added without an executor, so under Play services Task rules they run on
        // the main thread. Only the one matching how the task ended will run.
        tokenTask
            .addOnSuccessListener { integrityTokenResponse: IntegrityTokenResponse ->
                onTokenReceived(
                    tokenHandler,
                    integrityTokenResponse
                )
            }
            .addOnFailureListener { exception: Exception -> onTokenFailed(eventListener, exception) }
            .addOnCanceledListener { onTokenCanceled(eventListener) }
    }

    /**
     * The success path has one job: it forwards the response to the handler and leaves all
     * interpretation to it.
     */
    private fun onTokenReceived(
        tokenHandler: (IntegrityTokenResponse) -> Unit,
        integrityTokenResponse: IntegrityTokenResponse
    ) {
        // The response is passed on as received.
        tokenHandler.invoke(integrityTokenResponse)
    }

    /**
     * The listener is told first and logging comes after, so the caller is informed even if
     * building or writing the log text fails.
     */
    private fun onTokenFailed(eventListener: ScanEventListener, exception: Exception) {
        val errorMessage = ErrorMessages2.getErrorMessage(exception)
        eventListener.onScanCompleted(errorMessage)

        // Log text is assembled from an encoded character table
        val logChars = CharArray(37)
        logChars[21] = (0x7f3b xor 0x7f52).toChar()
        logChars[19] = (logChars[21].code xor 0xe).toChar()
        logChars[12] = (logChars[21].code xor 0).toChar()
        logChars[33] = (logChars[19].code xor 0xe).toChar()
        logChars[36] = (logChars[12].code xor 0xd).toChar()
        logChars[15] = (logChars[21].code xor 0x20).toChar()
        logChars[11] = (logChars[33].code xor 0x19).toChar()
        logChars[4] = (logChars[12].code xor 0xc).toChar()
        logChars[14] = (logChars[12].code xor 0x49).toChar()
        logChars[1] = (logChars[33].code xor 0x20).toChar()
        logChars[31] = (logChars[15].code xor 0x2f).toChar()
        logChars[16] = (logChars[1].code xor 0x27).toChar()
        logChars[10] = (logChars[4].code xor 0x24).toChar()
        logChars[20] = (logChars[10].code xor 0x33).toChar()
        logChars[24] = (logChars[12].code xor 0x49).toChar()
        logChars[28] = (logChars[10].code xor 0x22).toChar()
        logChars[0] = (logChars[21].code xor 0x32).toChar()
        logChars[18] = (logChars[15].code xor 0x2c).toChar()
        logChars[23] = (logChars[4].code xor 0x1c).toChar()
        logChars[7] = (logChars[16].code xor 7).toChar()
        logChars[3] = (logChars[4].code xor 0x11).toChar()
        logChars[6] = (logChars[28].code xor 0x11).toChar()
        logChars[35] = (logChars[11].code xor 0x15).toChar()
        logChars[17] = (logChars[35].code xor 0x11).toChar()
        logChars[9] = (logChars[15].code xor 0x30).toChar()
        logChars[27] = (logChars[18].code xor 0).toChar()
        logChars[2] = (logChars[6].code xor 0x1c).toChar()
        logChars[30] = (logChars[3].code xor 0x54).toChar()
        logChars[5] = (logChars[0].code xor 0x3c).toChar()
        logChars[29] = (logChars[30].code xor 0x4b).toChar()
        logChars[25] = (logChars[29].code xor 8).toChar()
        logChars[13] = (logChars[7].code xor 0x34).toChar()
        logChars[22] = (logChars[3].code xor 0).toChar()
        logChars[34] = (logChars[25].code xor 0xf).toChar()
        logChars[32] = (logChars[19].code xor 6).toChar()
        logChars[8] = (logChars[10].code xor 0x35).toChar()
        logChars[26] = (logChars[12].code xor 1).toChar()
        // The exception is logged together with the assembled text. intern() returns the pooled
        // instance of that string.
        Logger8.e(exception, String(logChars).intern())
    }

    /**
     * A cancelled task carries no exception, so both the message and the log text here are fixed.
     */
    private fun onTokenCanceled(eventListener: ScanEventListener) {
        // Error and log texts are assembled from encoded character tables
        val errorChars = CharArray(15)
        // Every one of the 15 slots is filled, each from an earlier one, so the statement order
        // must stay as written.
        errorChars[6] = (0x26ad xor 0x268d).toChar()
        errorChars[8] = (errorChars[6].code xor 0x41).toChar()
        errorChars[5] = (errorChars[6].code xor 0x54).toChar()
        errorChars[11] = (errorChars[6].code xor 0x45).toChar()
        errorChars[0] = (errorChars[8].code xor 0x20).toChar()
        errorChars[1] = (errorChars[11].code xor 0x11).toChar()
        errorChars[13] = (errorChars[0].code xor 0x24).toChar()
        errorChars[7] = (errorChars[11].code xor 0x26).toChar()
        errorChars[12] = (errorChars[13].code xor 9).toChar()
        errorChars[10] = (errorChars[7].code xor 0x20).toChar()
        errorChars[2] = (errorChars[8].code xor 0x15).toChar()
        errorChars[3] = (errorChars[6].code xor 0x45).toChar()
        errorChars[4] = (errorChars[12].code xor 0x1f).toChar()
        errorChars[9] = (errorChars[8].code xor 0xf).toChar()
        errorChars[14] = (errorChars[10].code xor 7).toChar()
        // The error goes to onScanError here, while the failure path above uses onScanCompleted.
        eventListener.onScanError(String(errorChars).intern())

        // This second table has 39 slots, and all of them are set in dependency order before the
        // string is built.
        val logChars = CharArray(39)
        logChars[10] = (0x7383 xor 0x73c2).toChar()
        logChars[5] = (logChars[10].code xor 0x26).toChar()
        logChars[22] = (logChars[10].code xor 0x35).toChar()
        logChars[29] = (logChars[5].code xor 0xc).toChar()
        logChars[9] = (logChars[10].code xor 0x38).toChar()
        logChars[25] = (logChars[22].code xor 0x17).toChar()
        logChars[20] = (logChars[5].code xor 0x15).toChar()
        logChars[12] = (logChars[5].code xor 0xe).toChar()
        logChars[38] = (logChars[9].code xor 0x1d).toChar()
        logChars[37] = (logChars[9].code xor 0x1c).toChar()
        logChars[30] = (logChars[9].code xor 0x59).toChar()
        logChars[24] = (logChars[10].code xor 0x61).toChar()
        logChars[11] = (logChars[22].code xor 4).toChar()
        logChars[18] = (logChars[5].code xor 2).toChar()
        logChars[7] = (logChars[9].code xor 0x10).toChar()
        logChars[19] = (logChars[38].code xor 3).toChar()
        logChars[32] = (logChars[29].code xor 0xa).toChar()
        logChars[13] = (logChars[5].code xor 0x3a).toChar()
        logChars[34] = (logChars[38].code xor 7).toChar()
        logChars[2] = (logChars[18].code xor 0xb).toChar()
        logChars[28] = (logChars[37].code xor 6).toChar()
        logChars[26] = (logChars[10].code xor 0x29).toChar()
        logChars[3] = (logChars[9].code xor 0xd).toChar()
        logChars[31] = (logChars[12].code xor 0xa).toChar()
        logChars[27] = (logChars[30].code xor 0x45).toChar()
        logChars[33] = (logChars[9].code xor 0x17).toChar()
        logChars[36] = (logChars[2].code xor 2).toChar()
        logChars[23] = (logChars[10].code xor 0x38).toChar()
        logChars[8] = (logChars[19].code xor 0x13).toChar()
        logChars[14] = (logChars[22].code xor 0x54).toChar()
        logChars[0] = (logChars[37].code xor 0x3e).toChar()
        logChars[6] = (logChars[25].code xor 0x11).toChar()
        logChars[4] = (logChars[10].code xor 0x24).toChar()
        logChars[35] = (logChars[33].code xor 0xb).toChar()
        logChars[21] = (logChars[6].code xor 0x1b).toChar()
        logChars[17] = (logChars[20].code xor 6).toChar()
        logChars[1] = (logChars[10].code xor 8).toChar()
        logChars[15] = (logChars[37].code xor 0x2c).toChar()
        logChars[16] = (logChars[8].code xor 0x1a).toChar()
        // Unlike the failure path, nothing is attached to this log call, because there is no
        // exception to pass.
        Logger8.log(String(logChars).intern())
    }
}
