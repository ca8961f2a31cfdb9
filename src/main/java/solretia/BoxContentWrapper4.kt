/*
 * Captures a box scope, text and composable content, then renders them by passing all three to
 * ListComposable.Content.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class BoxContentWrapper4(
    private val scope: BoxScope,
    private val text: String,
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun Content() = ListComposable.Content(
        scope,
        text,
        content,
    )
}
