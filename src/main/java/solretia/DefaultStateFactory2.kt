/*
 * Each call creates a fresh MutableState set to Alignment4.Start, so callers never share one.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DefaultStateFactory2 : () -> MutableState<Alignment4> {
    override fun invoke(): MutableState<Alignment4> = mutableStateOf(Alignment4.Start)
}
