/*
 * Wraps a stored composable content function as a two-argument lambda object; invoking it with a
 * Composer hands the content and that Composer to ColorResolver.render.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambda45(private val content: ComposableFunction4<Boolean, @Composable () -> Unit, Composer, Int, Unit>,
                      private val `$changed`: Int) : ComposableFunction2<Composer, Int,Unit>, LambdaBase<Unit>(2) {
    fun renderContent(it: Composer, changed: Int) {
        // The lowest bit of the captured flags is set, then the result goes through
        // updateChangedFlags.
        ColorResolver.render(content, it, updateChangedFlags(`$changed`.or(1)))
    }

    override fun invoke(p1: Composer, p2: Int): Unit {
        return renderContent(p1, p2)
    }
}
