package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

/**
 * Composable lambda that returns the theme's spacing. It is a Function2 of the composer and the
 * changed-bits mask.
 */
internal object SpacingLambda2 : @Composable () -> Dp {
    @Composable
    override fun invoke(): Dp {
        // The group key must stay equal to the key given to traceEventStart. Start and end must
        // stay paired on every path, or the composer's group stack goes out of balance.
        // The dimensions are read between the trace start and end, so their cost is counted inside
        // this group.
        val dimensions = ThemeLocals.getDimensions()
        val spacing = dimensions.spacing
        // The group must close before the return. Any early exit added above this line would leave
        // it open.

        return spacing
    }
}
