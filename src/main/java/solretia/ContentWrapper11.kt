/*
 * Composable function object that, when invoked, renders InputLabelPreview through renderContent.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentWrapper11(private val flags: Int) : LambdaBase<Unit>(2), @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        InputLabelPreview()
    }
}
