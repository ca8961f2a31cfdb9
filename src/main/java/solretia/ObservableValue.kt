package solretia

import androidx.lifecycle.LiveData as Collector2
import kotlinx.coroutines.DisposableHandle

internal interface ObservableValue<T> {

    val value: T

    /**
     * Disposing the returned handle ends this collector's subscription.
     */
    suspend fun collect(collector: Collector2<T>): DisposableHandle

    suspend fun emit(value: T)

}
