/*
 * Holds two Composable lambda instances, created once when the object is first accessed, so
 * callers reuse the same references.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Groups reusable Composable lambda references. */
object ComposableSlots {
    val firstContent =
        composableLambdaInstance(-1866037278, false, SpacedColumnContent) as (Composer, Int) -> Unit

    val secondContent =
        composableLambdaInstance(98344358, false, SurfacePreview) as (Composer, Int) -> Unit
}
