/*
 * Composable function object; invoking it renders CheckboxPreview through renderContent.
 */
package solretia

import androidx.compose.runtime.Composable

internal class RecomposeWrapper8(private val changedFlags: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        CheckboxPreview()
    }

}
