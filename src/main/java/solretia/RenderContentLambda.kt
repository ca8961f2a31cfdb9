package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RenderContentLambda(private val flags: Int) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        renderContent(composer, i)
    }

    fun renderContent(composer: Composer, i: Int) {
        // The incoming i is ignored; the captured flags are passed on with bit 0 set.
        PreviewScreens.TypographyPreview(composer, updateChangedFlags(flags or 1))
    }
}
