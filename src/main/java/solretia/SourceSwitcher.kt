/*
 * Switches which LiveData feeds a MediatorLiveData. Each observed value is mapped to a source, the
 * previous source is removed from the mediator, and the new one is added with an observer that
 * passes its values to StateSetterAction.
 */
package solretia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class SourceSwitcher<X, Y>(
    private val mapper: (X) -> LiveData<Y>?,
    private val mediator: MediatorLiveData<Y>,
) : ValueObserver2<Any?> {

    private var source: LiveData<Y>? = null

    fun getSource(): LiveData<Y>? {
        return source
    }

    fun setSource(source: LiveData<Y>?) {
        this.source = source
    }

    override fun onChanged(value: Any?) {
        val newSource = mapper.invoke(value as X)
        // Returning early for the same instance keeps its existing registration, since
        // MediatorLiveData rejects re-adding a source with a different observer. A null result
        // only removes the old source.
        if (source === newSource) return

        source?.let {
            mediator.removeSource(it)
        }
        source = newSource

        source?.let { to ->
            val onValue = StateSetterAction(mediator as MediatorLiveData<Any?>)
            mediator.addSource(to, FunctionObserver(onValue))
        }
    }
}
