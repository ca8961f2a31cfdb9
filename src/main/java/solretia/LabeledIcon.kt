/*
 * Stores the arguments of a showDialog call and replays them in invoke with the composer it
 * receives, ignoring the Int parameter.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class LabeledIcon(
    private val modifier: Modifier,
    private val title: String,
    private val colors: ActionData,
    private val subtitle: String,
    private val painter: Painter,
    private val contentDescription: String,
    private val shape: DialogConfig2,
    private val onClick: () -> Unit,
    private val content: ComposableFunction2<Composer, Int, Unit>,
    private val changedFlags: Int,
    private val flags: Int
) : ComposableFunction2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Bit 0 of changedFlags is set before updateChangedFlags runs on it, and flags is
        // forwarded as stored.
        showDialog(
            modifier, title, colors, subtitle, painter, contentDescription, shape,
            onClick, content, composer, updateChangedFlags(changedFlags or 1), flags
        )
    }
}
