/*
 * Adapts a string callback into setting a Boolean state to true, ignoring the string.
 */
package solretia

import androidx.compose.runtime.MutableState

class FlagSetter(private val flag: MutableState<Boolean>) : (String) -> Unit {
    override operator fun invoke(s: String) {
        markFlag(hint = s)
    }
    fun markFlag(hint: String) {
        flag.value = true
    }
}
