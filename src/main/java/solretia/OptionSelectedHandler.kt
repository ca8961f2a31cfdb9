/*
 * Callback that turns a selected option index into an Alignment6 constant and stores it in the
 * shared mutable state.
 */
package solretia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState

class OptionSelectedHandler(private val scope: ColumnScope, private val selectedState: MutableState<Alignment6>)
    : (Int) -> Unit {
    fun onSelect(index: Int) {
        // The index must lie within Alignment6.values(), otherwise array access throws.
        selectedState.setSize(Alignment6.values()[index])
    }

    override fun invoke(index: Int) {
        onSelect(index)
    }
}
