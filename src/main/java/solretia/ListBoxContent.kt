/*
 * Lays out a column with a horizontally paged row of fixed 252 by 160 dp item boxes, centred in
 * the available width, with equal edge spacers above and below and an optional circle indicator.
 * The object is called as a three-argument function taking a constraints scope, composer and
 * change flags, and passes all three to its composable lambda. The pager and the indicator both
 * read listState, so they follow one paging position.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ListBoxContent(
    private val items: List<ListItem>?,
    private val listState: StateHolder3,
    // Change flags of the enclosing composition
    private val flags: Int,
    private val showIndicator: Boolean
) : TriFunction<BoxWithConstraintsScope, Composer, Int, Unit> {
    // Once compiled, a composable lambda takes the composer and change flags as extra arguments
    private val content: @Composable (BoxWithConstraintsScope) -> Unit = { scope -> renderContent(scope) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        (content as (BoxWithConstraintsScope, Composer, Int) -> Unit)(scope, composer, changed)
    }

    @Composable
    private fun renderContent(scope: BoxWithConstraintsScope) {
        val isEmpty = items == null
        val boxWidth = 252.dp
        val boxHeight = 160.dp
        // Side padding centres one box per page. For example, maxWidth 360 dp gives (360 - 252) /
        // 2 = 54 dp, while 200 dp gives -26 dp, which is clamped to 0.
        val horizontalPadding = maxOf(0.dp, (scope.maxWidth - boxWidth) / 2)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(ThemeLocals.getDimensions().edgeSpacing()))

            val selectableBox = SelectableItemBox(items, isEmpty, boxWidth, boxHeight)

            PagerScreens.ItemPager(
                listState = listState,
                itemCount = if (items != null) items.size else 3,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                pageContent = selectableBox
            )

            if (showIndicator) {
                Spacer(modifier = Modifier.height(ThemeLocals.getDimensions().indicatorSpacing()))
                // The toggle is marked selected only when items is non-null.
                PagerIndicators.drawCircleToggle(
                    listState = listState,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    selected = items != null
                )
            }

            Spacer(modifier = Modifier.height(ThemeLocals.getDimensions().edgeSpacing()))
        }
    }
}
