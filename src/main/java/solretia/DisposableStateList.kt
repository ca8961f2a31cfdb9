/*
 * Acts as a Compose disposable effect result that hands each back stack entry unwrapped from the
 * state to the disposer on dispose.
 */
package solretia

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

class DisposableStateList(
    private val state: State<List<NavBackStackEntry>>,
    private val disposer: gNe
) : DisposableEffectResult {
    override fun dispose() {
        for (node in StateUtil.unwrap(state)) {
            disposer.b(node)
        }
    }
}
