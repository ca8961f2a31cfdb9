/*
 * Wraps a BoxScope composable lambda and runs it unchanged when renderBox is called inside a box.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class BoxContentLambda4(
    private val content: @Composable BoxScope.() -> Unit,
) {
    @Composable
    fun BoxScope.renderBox() {
        content()
    }
}
