/*
 * Adapts two-argument composable content to the three-argument AnimatedVisibilityScope lambda,
 * dropping the scope.
 */
package solretia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class VisibilityContentLambda2(
    private val content: ComposableFunction2<Composer, Int, Unit>,
) : LambdaBase<Unit>(3), TriFunction<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        i: Int,
    ) = renderContent(scope, composer, i)

    fun renderContent(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        i: Int,
    ) {
        // Passes 0 instead of the received int, and the scope goes unused.
        content.invoke(composer, 0)
    }
}
