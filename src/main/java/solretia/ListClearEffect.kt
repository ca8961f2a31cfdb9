package solretia

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class ListClearEffect(
    private val pending: MutableState<Boolean>,
    private val items: State<List<ComposableNode>>,
    private val registry: gNe,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        scope: DisposableEffectScope,
    ): DisposableEffectResult {
        // Pushes each current item once, then clears the flag so later runs skip the push.
        if (pending.value) {
            items.value.forEach(registry::pushEntry)
            pending.value = false
        }
        return DisposableStateList(items, registry)
    }
}
