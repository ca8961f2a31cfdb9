package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class ImageContent3 internal constructor(
    private val painter: Painter,
    private val text: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val title: String,
    private val subtitle: String,
    private val hint: String,
    private val style: ChatHeader,
    private val onClick: ResultSupplier<Unit>,
    private val changedFlags: Int,
    private val flags: Int
) : LambdaBase<Unit>(2), ComposableFunction2<Composer?, Int, Unit> {
    override operator fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // OR-ing 0x01 sets bit 0, the force bit, on the captured changed flags, so the restarted
        // call recomposes instead of skipping. updateChangedFlags then adapts the flags for the
        // new call.
        PlaceholderImage(
            painter, text, modifier, enabled, title, subtitle, hint, style, onClick,
            composer, updateChangedFlags(changedFlags or 0x01),
            flags
        )
    }
}
