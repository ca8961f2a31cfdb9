/*
 * Suspends for 100 ms, then calls hideError2 on the host's base activity. The call is skipped when
 * getBaseActivity returns null.
 */
package solretia

import kotlinx.coroutines.delay

class DelayedActivityCallback(
    private val host: BaseMvpFragment
) {

    suspend fun hideErrorAfterDelay() {
        delay(100L)
        host.getBaseActivity()?.hideError2()
    }
}
