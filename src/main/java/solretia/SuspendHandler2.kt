/*
 * A single suspending callback that takes a ContactSelection, so implementations may suspend and
 * callers need a coroutine.
 */
package solretia

interface SuspendHandler2 {
    suspend fun process(payload: ContactSelection)
}
