/*
 * Wraps six layout arguments in an object that, when invoked as a composable, forwards them
 * unchanged to BadgeLayout.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BoxLayout(
    val expanded: Boolean,
    val checked:Boolean,
    val active: Boolean,
    val content: @Composable () -> Unit,
    val modifier: Modifier,
    val overlay: @Composable BoxScope.() -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed by position, so their order must match BadgeLayout's parameter
        // list.
        BadgeLayout(expanded, checked, active, content, modifier, overlay)
    }
}
