/*
 * Each call looks up the entry for store.id in the given State and flushes it.
 */
package solretia

import androidx.constraintlayout.compose.State

class StateFlushAction(private val store: ConstraintLayoutScope2) : (State) -> Unit {
    override fun invoke(state: State) {
        this.flushState(state)
    }

    fun flushState(state: State) {
        state[store.id].flush()
    }
}
