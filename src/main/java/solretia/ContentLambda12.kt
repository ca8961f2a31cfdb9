package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * p2 is ignored; the flags captured at creation are used instead.
 */
class ContentLambda12(private val changed: Int) : LambdaBase<Unit>(2), ComposableFunction2<Composer?, Int> {
    // Recomposes the preview with the captured change flags marked as forced
    override fun invoke(p1: Composer?, p2: Int) {
        LoginScreenPreview(p1, updateChangedFlags(changed or 1))
    }

}
