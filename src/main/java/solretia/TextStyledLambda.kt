package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Captures the arguments of one LabelText call so the call can be replayed on restart.
 */
internal class TextStyledLambda(
    private val text: String,
    private val color: Color?,
    private val style: TextStyle,
    private val onClick: () -> Unit,
    private val description: String,
    private val changed: Int,
    private val defaults: Int
) : agA<Unit>(2), (Composer, Int) -> Unit {
    // Re-runs the label with the caller's changed flags and default-argument mask
    fun renderContent(composer: Composer, flags: Int) {
        // Sets bit 0 of the captured flags, so the replayed call recomposes LabelText instead of
        // skipping it.
        LabelText(text, color, style, onClick, description, composer, updateChangedFlags(changed or 1), defaults)
    }

    override fun invoke(composer: Composer, flags: Int) {
        renderContent(composer, flags)
    }
}
