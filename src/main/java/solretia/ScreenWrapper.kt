/*
 * Holds a screen's captured arguments so the composable call can be replayed: invoking it with a
 * Composer hands them all to StateUtil.render.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ScreenWrapper internal constructor(
    val state: ViewModelHost,
    val title: String,
    val modifier: Modifier,
    val subtitle: String,
    val onClick: (CardContext) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        // The lowest bit of changedFlags is always set before forwarding, so 4 becomes 5 and 5
        // stays 5; defaultFlags pass unchanged.
        StateUtil.render(state, title, modifier, subtitle, onClick, composer, changedFlags or 1, defaultFlags)
    }

    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed)
}
