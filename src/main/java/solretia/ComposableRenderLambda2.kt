/*
 * Captures a Mode7 value, an index and a count, then renders them through ListItemAction in
 * composition.
 */
package solretia

import androidx.compose.runtime.Composable

class ComposableRenderLambda2(
        private val content: Mode7,
        private val index: Int,
        private val count: Int
) {

        @Composable
        fun render() = ListItemAction(content, index, count)
}
