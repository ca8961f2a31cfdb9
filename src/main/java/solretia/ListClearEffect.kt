/*
 * Effect body that, while pending is true, passes each current back-stack entry to
 * registry.pushEntry. It then clears the flag and returns a DisposableStateList over the same
 * items and registry.
 */
package solretia

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

internal class ListClearEffect(
    private val pending: MutableState<Boolean>,
    private val items: State<List<NavBackStackEntry>>,
    private val registry: gNe,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        scope: DisposableEffectScope,
    ): DisposableEffectResult {
        if (pending.value) {
            items.value.forEach(registry::pushEntry)
            // Clearing the flag means a restarted effect skips the push and only builds the
            // result.
            pending.value = false
        }
        return DisposableStateList(items, registry)
    }
}
