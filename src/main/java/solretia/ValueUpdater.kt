/*
 * Callable that replaces the held MutableState's value with whatever list it receives.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ValueUpdater(val state: MutableState<List<TextFieldValue>>) : LambdaBase<Any>(1), (Any?) -> Any {
    /**
     * The cast to List<TextFieldValue> is unchecked, so element types are not verified here.
     */
    override fun invoke(p1: Any?): Any = update(p1 as List<TextFieldValue>)

    fun update(p1: List<TextFieldValue>) {
        state.value = p1
    }
}
