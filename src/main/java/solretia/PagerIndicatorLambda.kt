/*
 * Draws a horizontal pager whose pages sit centered in the available width, then a small circular
 * dot and a gap below it. The constructor captures the layout scope, page data, pager state, style
 * and coroutine scope. Calling an instance as a composable function builds the whole column from
 * those captured values.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class PagerIndicatorLambda internal constructor(
    private val scope: BoxWithConstraintsScope,
    private val itemWidth: Dp,
    private val pages: List<String>,
    private val pagerState: PagerState,
    private val page: Int,
    private val indicatorStyle: TabberConfig,
    private val spacing: Dp,
    private val coroutineScope: CoroutineScope
) {

    @Composable
    operator fun invoke() {
        // Only forwards to renderContent, so both paths draw the same UI.
        renderContent()
    }

    @Composable
    private fun renderContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Equal side padding so that a page of itemWidth sits centered in the available width
            val paddingHorizontal = (scope.maxWidth - itemWidth) / 2
            // For example, a maxWidth of 360.dp and an itemWidth of 300.dp give 30.dp on each
            // side. Each page builds a new PagerItemView from the same captured values and renders
            // its own index.
            PagerScreens.PagerContent(
                pagerState,
                pages.size,
                verticalAlignment = Alignment.Bottom,
                contentPadding = PaddingValues(horizontal = paddingHorizontal)
            ) { index ->
                PagerItemView(
                    this@Column,
                    indicatorStyle,
                    page,
                    spacing,
                    pagerState,
                    itemWidth,
                    pages,
                    coroutineScope
                ).renderItem(index)
            }

            // Indicator dot below the pager
            val rememberedTestTags = remember(indicatorStyle) { TestTagSemantics8(indicatorStyle) }
            // The semantics object is remembered with indicatorStyle as its key, so it is rebuilt
            // only when the style changes. The dot is always 6.dp in the theme's primary colour
            // and does not read pagerState.
            Box(
                modifier = Modifier
                    .semantics(properties = rememberedTestTags)
                    .size(6.dp)
                    .background(ThemeLocals.colors.primary, CircleShape)
            )

            // Adds the theme's small dimension as the bottom gap of the column.
            Spacer(modifier = Modifier.height(ThemeLocals.dimensions.small))
        }
    }
}
