/*
 * As a State callback, finds the state for the navigator's id and navigates it.
 */
package solretia

import androidx.constraintlayout.compose.State

class StateNavigator(private val navigator: ConstraintLayoutScope2) : (State) -> Unit {
    override fun invoke(scope: State) {
        applyState(scope)
    }

    fun applyState(scope: State) {
        scope.findState(navigator.id).navigate()
    }
}
