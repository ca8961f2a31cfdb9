/*
 * Implements a composable function object that draws a full-height clickable row: a 1dp themed
 * divider, then themed label text. Calling the instance composes the row with the click handler
 * and test tag applied to the whole row. Only the start and end parts of the padding reach the
 * text.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Full-height clickable row: a 1dp divider followed by text that uses the
 * horizontal parts of [padding].
 */
class ClickableTextRow(
    private val onClick: () -> Unit,
    private val testTag: String,
    private val padding: PaddingValues,
    private val text: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Keyed on onClick, so the same wrapper lambda survives recompositions until a different
        // onClick instance arrives.
        val handleClick = remember(onClick) { { onClick() } }
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .clickable(onClick = handleClick)
                .testTag(testTag),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The divider comes first in row order, so it sits on the start side of the text.
            Box(
                Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(ThemeLocals.colors.dividerColor())
            )
            // Start and end are resolved for the current layout direction, so in right-to-left
            // layouts start is the right edge; top and bottom padding are dropped.
            val endPadding = padding.calculateEndPadding(LocalLayoutDirection.current)
            val startPadding = padding.calculateStartPadding(LocalLayoutDirection.current)
            Text(
                text = text,
                modifier = Modifier.padding(
                    start = startPadding,
                    end = endPadding
                ),
                style = ThemeLocals.typography.labelStyle().copy(color = ThemeLocals.colors.textColor())
            )
        }
    }
}
