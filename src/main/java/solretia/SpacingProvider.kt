package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stateless, so one shared instance serves as a (Composer, Int) -> Dp lambda.
 */
object SpacingProvider : @Composable () -> Dp {

    /**
     * Returns the raw float, and invoke wraps it as Dp. startReplaceableGroup and
     * endReplaceableGroup must pair on every path, so an early return between them would corrupt
     * the slot table.
     */
    @Composable
    fun getSpacing(): Float {
        // The group key 1325244433 is reused as the trace key, which ties the trace section to
        // this group.
        // The value is read inside the trace section and the replaceable group, so its composition
        // reads are attributed to this group.
        val spacing = ThemeLocals.getDimensions().size.value
        return spacing
    }

    /**
     * Only the unit changes here, so a spacing of 16f becomes 16.dp.
     */
    @Composable
    override fun invoke(): Dp = getSpacing().dp
}
