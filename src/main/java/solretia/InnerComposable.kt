/*
 * Holds the arguments for CircleThemeResIdIcon so that a composer can call it again later with
 * only a Composer and a changed value.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class InnerComposable(
    private val kind: Int,
    private val label: String,
    private val modifier: Modifier,
    private val options: ThemeColors3,
    private val config: DrawableOption,
    private val extras: Density2,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    fun Content(composer: Composer, changed: Int) {
        // The changed argument is ignored: the captured changedFlags, with the lowest bit set,
        // pass through updateChangedFlags, and extraFlags passes unchanged.
        CircleThemeResIdIcon(
            kind,
            label,
            modifier,
            options,
            config,
            extras,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags,
        )
    }

    /**
     * Lets this object serve as a (Composer, Int) lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}
