/*
 * Waits 100 ms, then calls hideError2 on the owner's activity if attached.
 */
package solretia

import kotlinx.coroutines.delay

class DelayedActivityUpdate(
    private val owner: BaseFragment4
) {
    suspend operator fun invoke() {
        delay(100)
        owner.activity?.hideError2()
    }
}
