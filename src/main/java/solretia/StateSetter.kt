/*
 * Callback that writes each value it receives into the MediatorLiveData through setValue, which
 * LiveData only allows on the main thread.
 */
package solretia

import androidx.lifecycle.MediatorLiveData

class StateSetter(
    private val state: MediatorLiveData<Any?>,
) : (Any?) -> Unit {

    fun assign(value: Any?) {
        state.value = value
    }

    override fun invoke(value: Any?) {
        assign(value = value)
    }
}
