/*
 * Holds a suspending block and runs it in the caller's coroutine each time runBlock is called.
 */
package solretia

class CoroutineBlockContinuation(private val block: suspend () -> Unit) {
    suspend fun runBlock() {
        block()
    }
}
