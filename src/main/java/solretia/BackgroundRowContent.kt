package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Row on the theme background that shows the four badge previews side by side.
val BackgroundRowContent: @Composable () -> Unit = {
    val background = ThemeLocals.colors.background

    Row(
        modifier = Modifier
            .background(background)
    ) {
        // The Row places the four previews left to right in call order, so reordering these calls
        // reorders them on screen.
        PreviewBadgeCounts()

        PreviewBadgeNumber()

        PreviewBadgeLayout()

        PreviewEmptyBadge()
    }
}
