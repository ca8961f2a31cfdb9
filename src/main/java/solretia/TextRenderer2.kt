package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

/**
 * Captures every ProvideStyledText argument so this call can be re-run by itself on recomposition.
 */
internal class TextRenderer2(
    private val color: Long,
    private val textStyle: TextStyle,
    private val alpha: Float?,
    private val content: (Composer, Int) -> Unit,
    private val flags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; flags or 1 sets the force bit so the re-run
        // always recomposes.
        ProvideStyledText(
            color = color,
            textStyle = textStyle,
            alpha = alpha,
            content = content,
            composer = composer,
            changed = updateChangedFlags(flags or 1),
            extraFlags
        )
    }
}
