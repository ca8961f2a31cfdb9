/*
 * Holds box content, two alignments and a content lambda that takes a scroll state. invoke runs
 * inside a ColumnScope, remembers a ScrollState, and lays out the content through boxedColumn at
 * full width, passing that state to scrollContent in the trailing lambda.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class ScrollingBoxLambda internal constructor(
    private val content: @Composable BoxScope.() -> Unit,
    private val horizontalAlignment: Alignment,
    private val verticalAlignment: Alignment,
    private val scrollContent: @Composable BoxScope.(ScrollState) -> Unit
) {

    @Composable
    fun invoke(scope: ColumnScope) {
        // Remembered at this call site, so the scroll position survives recomposition.
        val scrollState = rememberScrollState()

        boxedColumn(
            content = content,
            horizontalAlignment = horizontalAlignment,
            verticalAlignment = verticalAlignment,
            isFullWidth = true
        ) {
            scrollContent(scrollState)
        }
    }
}
