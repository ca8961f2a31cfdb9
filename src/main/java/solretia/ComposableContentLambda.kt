/*
 * A composable function object whose invocation renders ColumnPreview.themedPreview.
 */
package solretia

import androidx.compose.runtime.Composable

class ComposableContentLambda(private val flags: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ColumnPreview.themedPreview()
    }

}
