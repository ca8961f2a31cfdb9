package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FlaggedContentLambda(private val changedFlags: Int) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    /**
     * The changed value is ignored. PreviewEmpty always gets the stored flags with bit 1 set.
     */
    fun renderContent(composer: Composer, changed: Int) {
        LabeledFieldPreviews.PreviewEmpty(composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
