package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeWrapper3(
    private val flags: Int
) : ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, tag: Int) {
        // Setting the low bit forces HomeScreen to recompose rather than skip.
        HomeScreen(composer, updateChangedFlags(flags or 1))
    }
}
