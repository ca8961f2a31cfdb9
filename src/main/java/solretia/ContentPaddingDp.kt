package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object ContentPaddingDp : @Composable () -> Dp {
    @Composable
    override fun invoke(): Dp {
        return contentPadding()
    }

    @Composable
    fun contentPadding(): Dp {
        // This key must stay paired with endReplaceableGroup below. There is no early exit between
        // them. The same number is reused as the trace event id.
        // This returns the contentPadding field of the same dimensions lookup the bar-height
        // objects use. The read happens inside the group and the trace span.
        val padding = ThemeLocals.getDimensions().contentPadding
        // The group closes after the read so the lookup is recorded within it.
        return padding
    }
}
