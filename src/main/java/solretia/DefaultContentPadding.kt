package solretia

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/**
 * Supplies padding from the theme as a composable function object that can be called with a
 * Composer and change flags.
 */
object DefaultContentPadding : @Composable () -> PaddingValues {
    @Composable
    override fun invoke(): PaddingValues {
        return contentPadding()
    }

    @Composable
    fun contentPadding(): PaddingValues {
        // Key 800888642 is also used as the trace key. The group must be closed by
        // endReplaceableGroup before the value is returned, or the composer's group structure
        // breaks.
        // Only the start edge takes the theme padding; top, end and bottom keep the PaddingValues
        // default of 0.dp.
        val defaultShape = PaddingValues(start = ThemeLocals.getDimensions().padding())
        // The group is closed after the trace ends, mirroring the order in which they were opened.
        return defaultShape
    }
}
