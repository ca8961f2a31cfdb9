/*
 * Lays out a bottom sheet's contents as a Column whose height is capped at the caller's available
 * height minus the status bar inset. Inside it, a single boxedColumn call combines a BackgroundBox
 * header with a ScrollColumnBox body. The constructor fixes all settings, and both header and body
 * get the same elevation. invoke only forwards to renderContent.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

class BottomSheetContent2(
    private val dismissOnClickOutside: Boolean,
    private val containerColor: Long,
    private val headerContent: @Composable () -> Unit,
    private val elevation: Int,
    private val bodyContent: @Composable () -> Unit,
    private val scrollable: Boolean,
    private val scrollState: ScrollState,
    private val columnContent: @Composable ColumnScope.() -> Unit,
) {
    /**
     * Lets an instance be called like a composable function; the caller must supply a
     * BoxWithConstraintsScope, so it belongs inside BoxWithConstraints content.
     */
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        renderContent(boxScope)
    }

    @Composable
    fun renderContent(boxScope: BoxWithConstraintsScope) {
        val density = LocalDensity.current
        // getTop gives the inset in pixels, which toDp converts with the current density; for
        // example, 72 px at density 3 becomes 24.dp.
        val statusBarHeight = with(density) {
            WindowInsets.statusBars.getTop(density).toDp()
        }
        // Keeps the sheet content below the status bar.
        val maxHeight = boxScope.maxHeight - statusBarHeight
        // heightIn only sets an upper bound, so shorter content keeps its own height; for example,
        // 800.dp minus 24.dp caps the sheet at 776.dp.
        val modifier = Modifier.heightIn(max = maxHeight)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            solretia.boxedColumn(
                header = solretia.BackgroundBox(
                    containerColor = containerColor,
                    content = headerContent,
                    elevation = elevation
                ),
                contentAlignment = Alignment.TopStart,
                headerClipShape = false,
                dismissOnClickOutside = dismissOnClickOutside,
                columnContent = solretia.ScrollColumnBox(
                    content = bodyContent,
                    elevation = elevation,
                    scrollable = scrollable,
                    scrollState = scrollState,
                    columnContent = columnContent
                )
            )
        }
    }
}
