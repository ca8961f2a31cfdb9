package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ProvideTypographyRecompose internal constructor(
    val typography: AppTypographyValues,
    val content: @Composable (() -> Unit),
    val activity: Int,
    ) : Function2<Composer,Int,Unit> {

    /**
     * Re-runs ProvideTypography with the captured values. Bit 0 set in the changed flags forces
     * its body to recompose.
     */
    override fun invoke(composer: Composer, i: Int) = ProvideTypography(typography,
        content, composer, updateChangedFlags(activity or 0b1))

}
