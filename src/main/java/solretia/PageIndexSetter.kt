/*
 * Sets a page index held in a MutableState through a one-argument function.
 */
package solretia

import androidx.compose.runtime.MutableState

class PageIndexSetter(private val state: MutableState<Int>) : LambdaBase<Any>(1), (Any) -> Any {

    override fun invoke(index: Any): Any {
        // Any argument that is not an Int makes this cast throw.
        setPage(index as Int)
        return Unit
    }

    fun setPage(index: Int) {
        state.value = index
    }
}
