/*
 * Contract for a value that can be read, collected into a LiveData, and updated with a suspending
 * emit.
 */
package solretia

import androidx.lifecycle.LiveData
import kotlinx.coroutines.DisposableHandle

internal interface ObservableValue<T> {

    val value: T

    suspend fun collect(collector: LiveData<T>): DisposableHandle

    suspend fun emit(value: T)

}
