package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

// Composable lambda returning the elevation value of the theme dimensions
object ElevationComposable : @Composable () -> Dp {

    // Reads the elevation value from the theme dimensions inside a replaceable group
    @Composable
    override fun invoke(): Dp {
        // This key must equal the one passed to traceEventStart and stay the same across
        // recompositions. There is no early return before endReplaceableGroup, so the group always
        // closes.
        // The 6 is forwarded to getDimensions as its change flags. The read sits between trace
        // start and end, so its cost is attributed to this group.
        val elevation = ThemeLocals.getDimensions().elevation
        // Closes the group opened at the top. Returning before this would leave the composer's
        // group stack unbalanced.
        return elevation
    }
}
