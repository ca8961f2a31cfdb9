/*
 * Describes a cancellable task whose result arrives as a Deferred CacheEntry2.
 */
package solretia

import kotlinx.coroutines.Deferred

interface LoadableTask {
    fun cancel()
    fun isDone(): Boolean
    val deferred: Deferred<CacheEntry2>
}
