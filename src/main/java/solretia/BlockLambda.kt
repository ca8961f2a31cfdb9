package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BlockLambda(private val width: Float, private val height: Float, private val color: Long, private val label: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = Content(composer, flags)

    // Re-runs InputIndicator with the captured arguments when its scope recomposes.
    fun Content(composer: Composer, flags: Int) {
        // Setting bit 0 of the captured flags makes the restarted call run its body instead of
        // skipping it.
        InputIndicator(width, height, color, label, composer, updateChangedFlags(changed or 1))
    }
}
