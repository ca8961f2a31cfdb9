package solretia

class ScopedBlockRunner(
    private val lifecycleOwner: LifecycleOwner,
    private val minLifecycleState: LifecycleState,
    private val block: suspend () -> Unit
) {
    suspend fun runBlock() {
        // Runs block through CoroutineRunner, gated by lifecycleOwner at minLifecycleState.
        CoroutineRunner.runWith(lifecycleOwner, minLifecycleState) { block() }
    }
}
