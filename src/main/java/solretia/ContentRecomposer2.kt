package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRecomposer2(
    private val changedFlags: Int
) : LambdaBase<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The incoming int is ignored. Bit 0 is set on the stored flags before updateChangedFlags
        // adjusts them.
        StackedSlotsLayout.PreviewSecondLayout(composer, updateChangedFlags(changedFlags or 1))
    }
}
