package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeLambda(
    internal val changedFlags: Int
) : LambdaBase<Unit>(
    arityValue = 2
), BinaryFunction<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        // Setting bit 0 forces ContentScreen to recompose, and the incoming changed value is
        // ignored. For example, changedFlags 4 is passed on as 5.
        SummaryCard.ContentScreen(composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
