/*
 * Forwards each activity result to the function the state holds when the result arrives.
 */
package solretia

import androidx.compose.runtime.State

class StateInvoker(
    private val callbackState: State<*>,
) : ResultCallback5 {
    override fun onActivityResult(obj: Any?) {
        (callbackState.value as (Any?) -> Unit).invoke(obj)
    }
}
