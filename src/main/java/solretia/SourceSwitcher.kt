package solretia

import androidx.lifecycle.LiveData as Config2
import androidx.lifecycle.MediatorLiveData as Dispatcher5

class SourceSwitcher<X, Y>(
    private val mapper: (X) -> Config2<Y>?,
    private val mediator: Dispatcher5<Y>,
) : ValueObserver2<Any?> {

    private var source: Config2<Y>? = null

    fun getSource(): Config2<Y>? {
        return source
    }

    fun setSource(source: Config2<Y>?) {
        this.source = source
    }

    /**
     * Identity comparison: a distinct but equal source still causes a swap.
     */
    override fun onChanged(value: Any?) {
        val newSource = mapper.invoke(value as X)
        if (source === newSource) return

        // The old source is removed before the new one is added.
        source?.let {
            mediator.removeSource(it)
        }
        source = newSource

        source?.let { to ->
            val onValue = StateSetterAction(mediator as Dispatcher5<Any?>)
            mediator.addSource(to, FunctionObserver(onValue))
        }
    }
}
