/*
 * Invoking it with a composer and an int re-enters previewCard, passing the flags captured at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts the preview composable with the captured changed flags
class ChangedFlagsWrapper(private val changed: Int) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument is cast through Number, so any boxed numeric type is accepted, while
        // a non-number throws ClassCastException.
        this.render(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }

    fun render(composer: Composer?, flags: Int) {
        previewCard(composer, updateChangedFlags(changed or 1))
    }
}
