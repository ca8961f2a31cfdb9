package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SheetRenderLambda(internal val changed: Int) : (Composer, Int) -> Unit {

    /**
     * Ignores i; reruns ThemeSwatches with the captured flags plus force bit.
     */
    fun render(composer: Composer, i: Int) {
        ThemeShowcase.ThemeSwatches(composer, updateChangedFlags(changed or 1))
    }

    override fun invoke(composer: Composer, num: Int) {
        render(composer, num)
    }
}
