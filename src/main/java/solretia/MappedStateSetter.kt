/*
 * Callable object that passes each value it receives through the mapper and stores the result in
 * the LiveData, so it can be handed over directly as a callback.
 */
package solretia

import androidx.lifecycle.MutableLiveData

class MappedStateSetter(private val state: MutableLiveData<Any>, private val mapper: Mapper<Any, Any>) : (Any?) -> Unit {

    override fun invoke(parameter: Any?) {
        update(parameter)
    }

    fun update(input: Any?) {
        // LiveData requires this assignment to happen on the main thread.
        state.value = mapper.apply(input)
    }
}
