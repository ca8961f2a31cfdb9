/*
 * Tracks a temporary lockout as an end timestamp in PrefsService, where -1 means no lock has been
 * set.
 */
package solretia

import bank.telvoro.mobilepay.service.PrefsService
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

internal object LockoutManager {
    private const val DEFAULT_MINUTES = 1

    @JvmStatic
    fun isLockedOut(): Boolean {
        val lockTimestamp = ServiceLocator.get3(PrefsService::class.java).getTemporaryLockTimestamp()
        // A lock counts only while its stored end time is still in the future.
        return lockTimestamp != -1L && lockTimestamp > TimeSource.nowMillis()
    }

    @JvmStatic
    fun lockFor(minutes: Int) {
        val lockUntil = TimeSource.nowMillis() + TimeUnit.MINUTES.toMillis(minutes.toLong())
        ServiceLocator.get3(PrefsService::class.java).setTemporaryLockTimestamp(lockUntil)
    }

    @JvmStatic
    fun getRemainingMinutes(): Int {
        val lockTimestamp = ServiceLocator.get3(PrefsService::class.java).getTemporaryLockTimestamp()
        val remainingMillis = lockTimestamp - TimeSource.nowMillis()
        // Rounds up, so 90,000 ms left reports 2 minutes.
        return ceil(remainingMillis / 60_000.0).toInt()
    }

    @JvmStatic
    fun parseMinutes(list: List<Any?>?): Int {
        return runCatching {
            // The list value is read as seconds and truncated to whole minutes, so 150 gives 2 and
            // 30 gives 0; a null list or any thrown error falls back to one minute.
            val seconds = list?.let { it.toLongValue() }
            seconds?.let { TimeUnit.SECONDS.toMinutes(it).toInt() }
        }.getOrNull() ?: DEFAULT_MINUTES
    }
}
