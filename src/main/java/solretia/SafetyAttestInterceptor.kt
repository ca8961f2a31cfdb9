/*
 * Forwards each scan callback to the delegate after passing SafetyAttestService a pending result.
 */
package solretia

import bank.telvoro.mobilepay.util.safety.SafetyAttestService

internal class SafetyAttestInterceptor(
    private val delegate: ScanEventListener,
    private val safetyAttestService: SafetyAttestService
) : ScanEventListener {

    override fun onResultParsed(token: DeviceToken?) {
        // The parsed token, which may be null, is set before the delegate runs; errors and
        // completions clear it with null.
        SafetyAttestService.setPendingResult(safetyAttestService, token)
        delegate.onResultParsed(token)
    }

    override fun onScanError(errorDesc: String) {
        SafetyAttestService.setPendingResult(safetyAttestService, null)
        delegate.onScanError(errorDesc)
    }

    override fun onScanCompleted(status: String) {
        SafetyAttestService.setPendingResult(safetyAttestService, null)
        delegate.onScanCompleted(status)
    }

}
