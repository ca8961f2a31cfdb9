package solretia

import androidx.lifecycle.LiveData as Config2
import androidx.lifecycle.MediatorLiveData as Dispatcher5

/**
 * Links source into mediator, then returns a SourceDetacher holding both objects.
 */
suspend fun addSource(mediator: Dispatcher5<Any?>, source: Config2<Any?>): SourceDetacher {
    val valueSetter = StateSetter(mediator)
    mediator.addSource(source, FunctionObserver(valueSetter))
    return SourceDetacher(source, mediator)
}
