/*
 * Holds the arguments for ProgressSummary so that a composer can call it again later with only a
 * Composer and a changed value.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class LabeledComposable(
    private val kind: Int,
    private val variant: Int,
    private val style: ContentLambda29,
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val icon: LabelSet,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    fun Content(composer: Composer, changed: Int) {
        // The changed argument is ignored: the captured changedFlags, with the lowest bit set,
        // pass through updateChangedFlags, and the captured extraFlags pass unchanged.
        ProgressSummary(
            kind,
            variant,
            style,
            modifier,
            title,
            subtitle,
            icon,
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
