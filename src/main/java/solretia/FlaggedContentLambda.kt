/*
 * A composable function object that draws PreviewEmpty each time it is invoked.
 */
package solretia

import androidx.compose.runtime.Composable

class FlaggedContentLambda(private val changedFlags: Int) : @Composable () -> Unit {
    @Composable
    fun renderContent() {
        PreviewEmpty()
    }

    @Composable
    override fun invoke() {
        renderContent()
    }
}
