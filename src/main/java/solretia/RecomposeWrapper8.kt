package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RecomposeWrapper8(private val changedFlags: Int) : ComposableFunction2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    fun renderContent(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; bit 0 is set on the captured flags to force the
        // preview to recompose.
        CheckboxPreview(composer, updateChangedFlags(changedFlags or 1))
    }

}
