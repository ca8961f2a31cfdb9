/*
 * Declares a store exposing its current value as a Flow, updated through a suspending transform.
 */
package solretia

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T
}
