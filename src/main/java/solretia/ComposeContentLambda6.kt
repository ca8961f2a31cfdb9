/*
 * Holds the arguments of one panelContent call so the Compose runtime can replay it later; invoke
 * forwards to renderContent, which hands every captured value plus the new composer back to
 * panelContent.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeContentLambda6(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
    private val shape: StickyContainerColors,
    private val colors: Label2,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) = renderContent(composer, changed)

    // Runs the content again with the captured arguments when its recompose scope restarts
    fun renderContent(composer: Composer?, changed: Int) {
        // The lowest bit is set on the saved changed flags before updateChangedFlags, marking the
        // restarted call as forced; defaultFlags passes through unchanged.
        panelContent(modifier, enabled, readOnly, singleLine, shape, colors, content, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
