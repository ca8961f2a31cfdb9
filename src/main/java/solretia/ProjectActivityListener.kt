package solretia

import java.util.Date

class ProjectActivityListener internal constructor(private val host: BaseMvpFragment) :
    SunsetListener {
    override fun onPrimaryAction() {
        // If baseActivity is null, the call is skipped and nothing happens.
        val activity = host.baseActivity
        activity?.requestPermissionWithRationale()  // may be null
    }

    override fun onDateSelected(date: Date) {
        val activity = host.baseActivity
        activity?.showSunsetDialog(date)
    }

    override fun onCancel() {
        // Nothing to do on cancel.
    }
}
