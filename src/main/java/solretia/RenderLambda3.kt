package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * p2 is ignored. Bit 0 is set on the stored flags before updateChangedFlags is applied.
 */
class RenderLambda3(private val flags: Int) : Function2<Composer, Int, Unit>  {
    override operator fun invoke(p1: Composer, p2: Int): Unit =
        SectionScreens.ScreenPreview(p1,updateChangedFlags(flags or 1))
}
