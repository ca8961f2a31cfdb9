package solretia

import androidx.lifecycle.LiveData as Config2
import androidx.lifecycle.MediatorLiveData as Dispatcher5

internal class MediatorObserver(
  private val mapper: Mapper<Any?, Any?>,
  private val mediator: Dispatcher5<Any?>
) : ValueObserver2<Any?> {
  var source: Config2<Any?>? = null

  // Moves the mediator from the previous source over to the one the mapper returns.
  override fun onChanged(value: Any?) {
    val next = mapper.apply(value) as Config2<Any?>?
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
