/*
 * A composable lambda that calls SectionScreens.ScreenPreview with p1 and with flags whose lowest
 * bit is set.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

class RenderLambda3(private val flags: Int) : @Composable () -> Unit {
    @Composable
    override operator fun invoke(): Unit =
        SectionScreens.ScreenPreview(p1,updateChangedFlags(flags or 1))
}
