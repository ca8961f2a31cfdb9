/*
 * Runs a suspending block under this Mutex and unlocks it even if the block throws.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

public suspend fun Mutex.lockedSuspendBlock(block: suspend CoroutineScope.() -> Unit) {
    this.lock()
    try {
        // coroutineScope keeps the lock held until every child coroutine the block launches has
        // finished.
        coroutineScope { block() }
    } finally {
        this.unlock()
    }
}
