/*
 * Lets Compose rerun licenseActivity.renderContent: invoke casts the Composer and int, and
 * emptyContent ignores i, passing the stored changed with bit 0 set through updateChangedFlags.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class `RecomposingContent` internal constructor(
    private val licenseActivity: ActivityHost,
    private val changed: Int
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        `emptyContent`(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
    fun `emptyContent`(composer: Composer, i: Int) {
        licenseActivity.renderContent(composer, updateChangedFlags(changed or 1))
    }
}
