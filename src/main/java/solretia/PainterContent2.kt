/*
 * Stores every argument of one PainterContent call and replays them unchanged when the Compose
 * runtime invokes it with a fresh Composer, so that one call site can be restarted on its own.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda

// Recomposition callback that calls PainterContent again with the captured arguments.
internal class PainterContent2(
    private val modifier: Modifier,
    private val painter: Painter,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val style: ContentStyle,
    private val enabled: Boolean,
    private val action: ContentAction,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The runtime's changed argument is ignored; the saved flags gain bit 0, which
     * updateChangedFlags passes on to force recomposition, while defaultFlags stay as first
     * recorded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PainterContent(
            modifier,
            painter,
            title,
            subtitle,
            description,
            style,
            enabled,
            action,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
