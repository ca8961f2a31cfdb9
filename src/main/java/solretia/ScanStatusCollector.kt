/*
 * Shows the result of each scan action on the template screen for about one second, then resets
 * the views. Each emit sets success or error visibility, dims the NFC animation and may show a
 * toast, then suspends for 1000 ms and restores everything. Because emit suspends, the flow does
 * not deliver the next action until the reset is done.
 */
package solretia

import android.view.View
import android.widget.Toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class ScanStatusCollector(
    private val binding: PaymentTemplateBinding,
    private val context: AddTemplateFragment,
) : FlowCollector<ScanViewModel2.Action> {
    override suspend fun emit(value: ScanViewModel2.Action) {
        binding.success.visibility = if (value == ScanViewModel2.Action.SCAN_DONE) View.VISIBLE
        else View.GONE
        // Both failure kinds show the error view; any action other than these and SCAN_DONE hides
        // both views.
        binding.error.visibility = if (value in listOf(
                ScanViewModel2.Action.SCAN_FAILED,
                ScanViewModel2.Action.SCAN_FAILED_LOCKED,
            )
        ) View.VISIBLE else View.GONE
        binding.nfcAnimView.alpha = 0.1f
        // The locked-failure toast only appears when findContext returns a non-null context.
        context.findContext()?.also { ctx ->
            if (value == ScanViewModel2.Action.SCAN_FAILED_LOCKED) Toast.makeText(
                ctx,
                R.string.scan_failed_locked,
                Toast.LENGTH_LONG,
            ).show()
        }
        delay(1000)
        binding.success.visibility = View.GONE
        binding.error.visibility = View.GONE
        binding.nfcAnimView.alpha = 1f
    }
}
