/*
 * Runs a stored suspending block through repeatOnLifecycle, which starts it each time the owner
 * reaches minLifecycleState and cancels it when the owner drops below.
 */
package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class ScopedBlockRunner(
    private val lifecycleOwner: LifecycleOwner,
    private val minLifecycleState: Lifecycle.State,
    private val block: suspend () -> Unit
) {
    suspend fun runBlock() {
        // Runs block through repeatOnLifecycle, gated by lifecycleOwner at minLifecycleState.
        lifecycleOwner.repeatOnLifecycle(minLifecycleState) { block() }
    }
}
