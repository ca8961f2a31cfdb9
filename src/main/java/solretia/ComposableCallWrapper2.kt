/*
 * Captures a host, an item and a modifier, then renders them through StateUtil.ItemContent when
 * the wrapper itself is invoked as a composable.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableCallWrapper2(
    private val host: ViewModelHost,
    private val target: ItemWithId,
    private val modifier: Modifier,
) {
    @Composable
    private fun render() {
        StateUtil.ItemContent(host, target, modifier)
    }

    @Composable
    operator fun invoke() {
        render()
    }
}
