/*
 * Holds the arguments of one AlignedText call so that Compose can run it again later as a
 * (Composer, Int) function.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.style.TextAlign

// Re-runs AlignedText with the captured arguments when its scope recomposes.
class ComposeContentWrapper internal constructor(
    private val text: String,
    private val enabled: Boolean,
    private val style: Style,
    private val textAlign: TextAlign,
    private val readOnly: Boolean,
    private val hint: String,
    private val changedFlags: Int,
    private val updateFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored: the stored changedFlags, with bit 1 set and
        // passed through updateChangedFlags, go to AlignedText along with updateFlags.
        StringTable5.AlignedText(
            text,
            enabled,
            style,
            textAlign,
            readOnly,
            hint,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateFlags
        )
    }
}
