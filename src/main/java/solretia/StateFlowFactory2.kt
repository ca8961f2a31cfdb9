/*
 * Each invoke returns a new, separate MutableStateFlow holding null.
 */
package solretia

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlowFactory2: () -> MutableStateFlow<CardConnectionWrapper?> {
    override fun invoke(): MutableStateFlow<CardConnectionWrapper?> =
        MutableStateFlow(value = null)

}
