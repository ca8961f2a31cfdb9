package solretia

import android.content.Context
import bank.telvoro.mobilepay.service.PresenceTracker

class PresenceTrackerCheckJob internal constructor(private val context: Context) {

    /**
     * Calls [MainActivity.startRecreate] when the presence tracker reports the app in the foreground.
     */
    suspend fun run() {
        val presenceTracker = ServiceLocator.get3(PresenceTracker::class.java)
        // Recreation happens only in the foreground. In the background the job returns without
        // side effects.
        if (presenceTracker.isInForeground()) {
            MainActivity.startRecreate(this.context)
        }
    }
}
