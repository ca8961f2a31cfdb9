/*
 * Observes source from mediator through a FunctionObserver wrapping a StateSetter, then returns a
 * SourceDetacher built from both.
 */
package solretia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

suspend fun addSource(mediator: MediatorLiveData<Any?>, source: LiveData<Any?>): SourceDetacher {
    val valueSetter = StateSetter(mediator)
    mediator.addSource(source, FunctionObserver(valueSetter))
    return SourceDetacher(source, mediator)
}
