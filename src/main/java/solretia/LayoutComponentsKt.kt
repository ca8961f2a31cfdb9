/*
 * Draws full-width 1dp divider lines and wraps content in boxes that lay such a line over their
 * top or bottom edge. Sections stacks two of these boxes, each after a themed gap, and fills them
 * from PreviewContent. Every line is drawn by the private DividerLine.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Divider(modifier: Modifier) = DividerLine(modifier)

@Composable
fun AlignedBox(
    horizontal: Placement,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The divider is drawn on the top edge for Placement.Top, otherwise on the bottom edge.
    val x = if (horizontal == Placement.Top) Alignment.TopCenter else Alignment.BottomCenter
    Box(modifier = modifier.fillMaxWidth()
        .wrapContentWidth(), contentAlignment = Alignment.TopStart) {
        content()
        // Emitted after content, so the Box draws the line over the content. It adds no height
        // unless the content is under 1dp tall, since Box children overlap.
        DividerLine(Modifier.align(x))
    }
}

@Composable
private fun DividerLine(modifier: Modifier) {
    // The caller's modifier comes first, so the alignment from AlignedBox applies before width,
    // height and colour.
    Box(modifier = modifier.fillMaxWidth().height(1.dp).background(ThemeHolder.colors.background))
}

@Composable
fun Sections() {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each box has its own leading gap, so the column starts with a gap and ends with no gap
        // after the bottom section.
        Spacer(Modifier.height(ThemeHolder.dimensions.gap))
        AlignedBox(Placement.Top, content = PreviewContent.topSection())
        Spacer(Modifier.height(ThemeHolder.dimensions.gap))
        AlignedBox(Placement.Bottom, content = PreviewContent.bottomSection())
    }
}

@Composable
private fun ScreenContent() {
    // Only the dialog content is rendered here, passed to AlertDialogHost.render.
    AlertDialogHost.render(content = PreviewContent.dialog())
}
