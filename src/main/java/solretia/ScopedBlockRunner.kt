package solretia

import androidx.lifecycle.repeatOnLifecycle

class ScopedBlockRunner(
    private val lifecycleOwner: LifecycleOwner,
    private val minLifecycleState: LifecycleState,
    private val block: suspend () -> Unit
) {
    suspend fun runBlock() {
        // Runs block through repeatOnLifecycle, gated by lifecycleOwner at minLifecycleState.
        lifecycleOwner.repeatOnLifecycle(minLifecycleState) { block() }
    }
}
