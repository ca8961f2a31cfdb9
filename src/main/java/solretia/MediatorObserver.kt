package solretia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class MediatorObserver(
  private val mapper: Mapper<Any?, Any?>,
  private val mediator: MediatorLiveData<Any?>
) : ValueObserver2<Any?> {
  var source: LiveData<Any?>? = null

  // Moves the mediator from the previous source over to the one the mapper returns.
  override fun onChanged(value: Any?) {
    val next = mapper.apply(value) as LiveData<Any?>?
    val prev = source
    // Identity check: getting the same source back keeps its existing subscription instead of
    // re-adding it.
    if (prev === next) return

    if (prev != null) mediator.removeSource(prev)
    source = next
    if (next != null) {
      val setter = StateSetter(mediator)
      mediator.addSource(next, FunctionObserver(setter))
    }
  }
}
