package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class UpdateScopeLambda2(private val propertyName: Int) : LambdaBase<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets bit 0 of the captured flags before passing them on.
        ItemLayouts.showPreview(p1, updateChangedFlags(propertyName or 1))
    }
}
