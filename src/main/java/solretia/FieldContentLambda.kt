/*
 * Keeps the arguments of one DeterminateProgressIndicator call so that Compose can replay the same
 * call when the scope recomposes. The class can be invoked as a (Composer, Int) function, which
 * forwards to render.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Runs DeterminateProgressIndicator again with the captured arguments when its scope recomposes.
class FieldContentLambda internal constructor(
    private val text: String,
    private val fontSize: Float,
    private val modifier: Modifier,
    private val options: ClickAction2,
    private val config: CaptionStyle,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val focused: Boolean,
    private val singleLine: Boolean,
    private val transform: PromoBanner2,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Ignores the incoming flags. It passes the stored changed mask with its lowest bit set
     * through updateChangedFlags, and the stored defaults mask unchanged, so the replay mirrors
     * the original call.
     */
    fun render(composer: Composer, flags: Int) {
        DeterminateProgressIndicator(
            text,
            fontSize,
            modifier,
            options,
            config,
            enabled,
            readOnly,
            focused,
            singleLine,
            transform,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }

    /**
     * This is the function-type entry point that Compose calls. It only delegates to render.
     */
    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}
