/*
 * Keeps a RowScope with a weight, content and label, so invoking the object calls WeightedItem
 * inside that scope.
 */
package solretia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class RowWeightContent(
    private val scope: RowScope,
    private val weight: Float,
    private val content: ContentLambda29,
    private val label: String,
) {

    @Composable
    operator fun invoke() {
        scope.WeightedItem(weight, content, label)
    }

}
