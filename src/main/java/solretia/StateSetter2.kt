/*
 * One-argument lambda that writes whatever it receives into the wrapped MutableState, so
 * composables reading that state recompose.
 */
package solretia

import androidx.compose.runtime.MutableState

internal class StateSetter2(iState: MutableState<Any?>) : LambdaBase<Unit>(
    1
), (Any?) -> Unit {
    override fun invoke(content: Any?): Unit {
        setText(content)
    }

    fun setText(str: Any?) {
        this.state.value = str
    }

    private val state: MutableState<Any?> = iState
}
