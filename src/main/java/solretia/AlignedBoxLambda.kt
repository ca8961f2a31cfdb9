/*
 * Holds two BoxScope composable lambdas and two alignments. When rendered inside a column, it
 * forwards all four to boxedColumn.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal class AlignedBoxLambda(
    private val content: @Composable BoxScope.() -> Unit,
    private val alignment: Alignment,
    private val contentAlignment: Alignment,
    private val innerContent: @Composable BoxScope.() -> Unit,
) {
    /**
     * Must be called during composition with a ColumnScope receiver. measureWithParentWidth is
     * always true here, so callers cannot turn it off through this class.
     */
    @Composable
    fun ColumnScope.renderColumn() {
        // Modifier and the first boolean flag are left at their defaults.
        boxedColumn(
            content = content,
            alignment = alignment,
            contentAlignment = contentAlignment,
            measureWithParentWidth = true,
            innerContent = innerContent
        )
    }
}
