/*
 * Builds a pager section as one centered, top-aligned column: the pager content, then a spacer
 * sized from the theme, then the page dots. The content and the dots get the same pages list and
 * PagerState, so both use one page count and one shared pager position.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class PagerSection(
    private val pages: List<String>,
    private val pagerState: PagerState,
    private val backgroundColor: Long,
    private val indicatorColor: Long
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // BoxWithConstraints lets PagerItemsContent read the size limits that the column
            // passes down.
            BoxWithConstraints {
                PagerItemsContent(
                    pages, pagerState, backgroundColor, indicatorColor
                )
            }

            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacerHeight))

            // The dot count comes from pages.size, the same list passed to PagerItemsContent.
            PagerIndicators.drawPagerDots(
                totalPages = pages.size,
                currentPage = pagerState
            )
        }
    }
}
