/*
 * Singleton factory whose every call creates a new, separate Compose mutable state that starts at
 * false.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object BooleanStateFactory2: () -> MutableState<Boolean?> {
    override fun invoke(): MutableState<Boolean?> {
        return mutableStateOf(false)
    }
}
