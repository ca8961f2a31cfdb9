package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FlagsLambda2(
    private val changedFlags: Int,
) : Composable4Lambda(2), BinaryFunction<Any?, Any?, Any?> {
    fun invoke(composer: Composer, changed: Int) {
        // Reruns previewDefaults with the captured flags plus the force bit; the changed argument
        // is ignored.
        ImagePlaceholder2.previewDefaults(composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
