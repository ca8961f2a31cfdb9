package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class RecomposeLambda10(private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. The captured changed value is passed on with bit 0
        // forced on.
        TextFieldSamples.OutlinedTextFieldPreview(composer, updateChangedFlags(changed or 1))
    }
}
