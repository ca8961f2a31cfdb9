package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * p2 is ignored; the flags captured at creation are used instead.
 */
class ScreenStateLambda(private val changed: Int) : LambdaBase<Unit>(2), ComposableFunction2<Composer?, Int> {
    // Recomposes the footer with the captured change flags marked as forced
    override fun invoke(p1: Composer?, p2: Int) {
        DisplayFooter(p1, updateChangedFlags(changed or 1))
    }

}
