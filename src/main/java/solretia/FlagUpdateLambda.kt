package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FlagUpdateLambda(private val flags: Int) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        // Bit 0 of flags is always forced on, and the changed argument is ignored.
        LoginScreenDarkPreview(composer, updateChangedFlags(flags or 1))
    }
}
