/*
 * Forwards sunset events to the host fragment's activity. Passing asks for a permission with
 * rationale, scheduling shows a dialog with the date, and the not-scheduled case does nothing.
 * Each callback reads baseActivity afresh and skips the call when it is null.
 */
package solretia

import java.util.Date

class ProjectActivityListener internal constructor(private val host: BaseMvpFragment<*, *, *>) :
    SunsetListener {
    override fun onPassed() {
        val activity = host.baseActivity
        activity?.requestPermissionWithRationale()  // may be null
    }

    override fun onScheduled(date: Date) {
        val activity = host.baseActivity
        activity?.showSunsetDialog(date)
    }

    override fun onNotScheduled() {
        // Nothing to do on cancel.
    }
}
