package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentLambda36(val data: ColorScheme,
                               val content: ComposableFunction2<Composer, Int, Unit>,
                               val changed:
                               Int) : LambdaBase<Unit>(2),
    ComposableFunction2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        p1: Int
    ) {
        // p1 is not used; the captured flags are passed on with bit 0 set.
        solretia.ColorResolver.ProvideColors(
            data,
            content,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
