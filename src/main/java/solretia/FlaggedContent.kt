/*
 * Holds the flag, color and changed bits captured at creation, so the composable call can be
 * replayed later as a (Composer, Int) lambda.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

// Re-runs ColorResolver.resolve with the captured arguments when its scope recomposes.
internal class FlaggedContent(
    private val flag: Boolean,
    private val color: Color,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // The incoming changedFlags is ignored; the captured bits are used with their lowest bit
        // forced on (6 becomes 7), then passed through updateChangedFlags.
        ColorResolver.resolve(flag, color, composer, updateChangedFlags(changed or 1))
    }
}
