/*
 * Function object that creates a new MutableState set to FocusMode.Initial on each call.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DefaultStateFactory : () -> MutableState<FocusMode> {
    override fun invoke(): MutableState<FocusMode> = mutableStateOf(FocusMode.Initial)
}
