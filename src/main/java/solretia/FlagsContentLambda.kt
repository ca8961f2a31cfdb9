package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FlagsContentLambda(
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Re-runs defaultPreview with bit 1 ORed into the captured flags. The changedFlags argument is
     * unused.
     */
    public override fun invoke(composer: Composer, changedFlags: Int) {
        defaultPreview(composer, updateChangedFlags(flags or 1))
    }
}
