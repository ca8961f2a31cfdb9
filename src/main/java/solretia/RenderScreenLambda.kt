package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RenderScreenLambda(private val flags: Int) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        renderScreen(composer, i)
    }

    fun renderScreen(composer: Composer, i: Int) {
        // The incoming i is ignored; the captured flags are forwarded with bit 0 set.
        ScreenPreviews.Preview(composer, updateChangedFlags(flags or 1))
    }
}
