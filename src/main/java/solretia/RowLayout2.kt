/*
 * Draws a list of ActionItem4 entries as a right-aligned row that fills its enclosing box,
 * callable as a plain three-argument function. invoke passes the scope, Composer and change flags
 * to a stored composable lambda that runs layoutRow.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class RowLayout2(
    private val items: List<ActionItem4>,
    private val baseIndex: SwipeButtonConfig
) : TriFunction<BoxScope, Composer, Int, Unit> {

    private val content: @Composable BoxScope.() -> Unit = { layoutRow(this) }

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function taking the Composer and change flags.
        @Suppress("UNCHECKED_CAST")
        (content as (BoxScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }

    @Composable
    fun layoutRow(scope: BoxScope) {
        // An empty list emits nothing, not even an empty Row.
        if (items.isNotEmpty()) {
            Row(
                modifier = with(scope) { Modifier.matchParentSize() },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // With baseIndex.button 2 and three items, the indices are 2, 3 and 4;
                // isSingleItem is true only for a one-entry list.
                items.forEachIndexed { index, item ->
                    item.Content(
                        swipeButtonIndex = baseIndex.button + index,
                        isSingleItem = items.size == 1
                    )
                }
            }
        }
    }
}
