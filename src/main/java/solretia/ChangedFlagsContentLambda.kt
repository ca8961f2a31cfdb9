package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ChangedFlagsContentLambda(private val changed: Int) : LambdaBase<Unit>(2), ComposableFunction2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // The force argument is ignored. Bit 0 (value 1) is set on the captured flags before
        // updateChangedFlags adjusts them.
        ThemePreview(composer, updateChangedFlags(changed or 1))
    }
}
