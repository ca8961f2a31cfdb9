package bank.telvoro.mobilepay.util.safety

import android.content.Context
import bank.telvoro.mobilepay.service.sl.IService
import solretia.DeviceToken
import solretia.IntegrityChecker
import solretia.SafetyAttestInterceptor
import solretia.ScanEventListener

/**
 * Runs the device attestation (Play Integrity) and keeps the token of the last successful scan
 * until a caller takes it.
 */
class SafetyAttestService : IService {

    private var pendingResult: DeviceToken? = null

    /**
     * Starts a scan. The listener hears the outcome after the pending result has been updated.
     */
    fun startAttest(context: Context, listener: ScanEventListener) {
        IntegrityChecker.requestIntegrityToken2(context, SafetyAttestInterceptor(listener, this))
    }

    /**
     * Returns the pending token and clears it, so each token is used at most once.
     */
    fun takePendingResult(): DeviceToken? {
        val result = pendingResult
        pendingResult = null
        return result
    }

    companion object {
        @JvmStatic
        fun setPendingResult(service: SafetyAttestService, token: DeviceToken?) {
            service.pendingResult = token
        }
    }
}
