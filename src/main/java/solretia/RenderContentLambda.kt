/*
 * Composable content lambda whose invocation renders TypographyPreview through renderContent.
 */
package solretia

import androidx.compose.runtime.Composable

internal class RenderContentLambda(private val flags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        TypographyPreview()
    }
}
