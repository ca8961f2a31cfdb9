/*
 * Passes the lifecycle owner, the state and a fragment-bound SubmitBlock to aZF.a from a suspend
 * call.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

internal class PinSubmitCoroutine(
    private val lifecycleOwner: eEN,
    private val state: gZG,
    private val fragment: BaseCardFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        aZF.a(lifecycleOwner, state, SubmitBlock(null, fragment))
    }
}
