package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
internal fun BoxedIndicator(
    showBox: Boolean,
    morphIndex: Float,
    item: TaggedItem,
    animatingIn: Boolean,
    progress: Double
) {
    // Draws only when showBox is true or morphIndex truncates to a nonzero integer, so 0.7 hides
    // it but 1.2 shows it.
    if (showBox || morphIndex.toInt() != 0) {
        // The outer box takes the theme's indicator size and the item's test tag, and centres the
        // inner box.
        Box(
            modifier = Modifier.size(AppTheme.dimens().indicatorSize()).testTag(item.testTag()),
            contentAlignment = Alignment.Center
        ) {
            Box(modifier = Modifier.size(13.3.dp), contentAlignment = Alignment.TopStart) {
                // Progress is narrowed from Double to Float for the canvas.
                DrawProgressCanvas(animatingIn, progress.toFloat())
            }
        }
    }
}
