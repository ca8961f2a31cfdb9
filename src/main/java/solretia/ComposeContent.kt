/*
 * Composable that renders boxedColumn in its expanded state, taking header and body from
 * ComposableSingletons44.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposeContent {
    @Composable
    fun Content() {
        boxedColumn(header = ComposableSingletons44.lambda1, expanded = true, content = ComposableSingletons44.lambda2)
    }
}
