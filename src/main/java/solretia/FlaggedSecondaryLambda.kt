package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FlaggedSecondaryLambda(private val changedFlags: Int) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    /**
     * The changed value is ignored. ScreenContent always gets the stored flags with bit 1 set.
     */
    fun renderContent(composer: Composer, changed: Int) {
        ScreenComposables.ScreenContent(composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
