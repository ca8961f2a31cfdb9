/*
 * Wraps an ActionCard as a composable no-argument function, so invoking the wrapper composes the
 * card's Content.
 */
package solretia

import androidx.compose.runtime.Composable

class ComposeLambdaWrapper2(private val owner: ActionCard, private val changedFlags:Int) : @Composable () -> Unit {
    @Composable
    fun handleComposition() {
        owner.Content()
    }
    @Composable
    override fun invoke() {
        handleComposition()
    }
}
