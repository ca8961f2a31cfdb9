/*
 * A two-argument composable lambda that ignores its incoming flags and renders
 * PagerScreens.Content with the given composer and its stored flags, bit 1 set, passed through
 * updateChangedFlags.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRenderer4(private val flags: Int) : LambdaBase<Unit>(2), ComposableFunction2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        renderContent(composer, flags)
    }

    fun renderContent(composer: Composer?, count: Int) {
        PagerScreens.Content(composer, updateChangedFlags(this.flags or 1))
    }
}
