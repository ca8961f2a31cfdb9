/*
 * Reacts to a Boolean result for a PIN entry screen. True posts payment confirmation through
 * TaskRunner. False logs an analytics event, notifies the host at once, then posts an error
 * message.
 */
package solretia

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService

class HceStateCallback internal constructor(private val host: PinEntryFragment2) : Consumer4<Boolean> {
    override fun accept(value: Boolean) {
        if (value == true) {
            TaskRunner.post { onEnabled(host) }
        } else {
            ServiceLocator.getService(RpcHceAnalyticsService::class.java).logEvent(StringTable.get(221))
            // onHceDisabled runs right away, before the posted error display.
            PinEntryFragment2.onHceDisabled(host)
            TaskRunner.post { onDisabled(host) }
        }
    }

    companion object {
        private fun onEnabled(host: PinEntryFragment2) {
            PinEntryFragment2.dispatchConfirmPayment(host)
        }

        private fun onDisabled(host: PinEntryFragment2) {
            PinEntryFragment2.dispatchShowError(host, ResourceIds81.hceDisabledError)
        }
    }
}
