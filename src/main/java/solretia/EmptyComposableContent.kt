package solretia

import androidx.compose.runtime.Composer

internal object EmptyComposableContent : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    // Draws nothing; only skips the group when nothing has changed.
    fun content(composer: Composer, changed: Int) {
        // Both checks are needed: even an unchanged call must run when the composer is not
        // skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
