/*
 * Lays out action items in one start-arranged, top-aligned row sized to the parent box, and emits
 * nothing when the list is empty.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class RowContent2 internal constructor(
    val items: List<ActionItem4>,
    val indexProvider: SwipeButtonConfig,
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {

        val itemCount = items.size

        if (items.isNotEmpty()) {
            Row(
                modifier = with(boxScope) { Modifier.matchParentSize() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                items.forEachIndexed { index, btn ->

                    // Each item's button number is the provider's base value plus its position
                    val proposedButton = indexProvider.button + index

                    // size1 is true only for a single item; with base 3 and two items, buttons are
                    // 3 and 4, both with size1 false.
                    btn.Content(button = proposedButton, size1 = itemCount == 1)

                }
            }
        }
    }
}
