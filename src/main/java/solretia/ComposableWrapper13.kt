/*
 * Stores every argument of one ListItem call so that it can be replayed with a new composer.
 * invoke forwards the composer to render, which passes the stored values back to ListItem in field
 * order.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableWrapper13 internal constructor(
    internal val owner: PainterConfig,
    internal val modifier: Modifier,
    internal val onClick: LabeledItem3,
    internal val shape: LabeledAction,
    internal val colors: ItemColors,
    internal val enabled: Boolean,
    internal val interactionSource: ScreenLayout,
    internal val changed: Int,
    internal val defaults: Int,
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    fun render(composer: Composer, force: Int) {
        // Bit 0 of the stored changed bits is set before updateChangedFlags adjusts them, while
        // defaults goes through unchanged.
        ListItem(
            owner,
            modifier,
            onClick,
            shape,
            colors,
            enabled,
            interactionSource,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }

    override fun invoke(p1: Composer, p2: Int): Unit {
        render(p1, p2)
        return Unit
    }
}
