/*
 * Callback that writes each received value into the wrapped MutableLiveData through its value
 * setter, which must run on the main thread.
 */
package solretia

import androidx.lifecycle.MutableLiveData

class StateSetterAction(private val state: MutableLiveData<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) = setState(value)

    fun setState(value: Any?) { state.value = value }
}
