/*
 * Holds one string and emits WebPage with it when composed.
 */
package solretia

import androidx.compose.runtime.Composable

class TextContentLambda2(private val text: String) {
    @Composable
    fun composeText() {
        WebPage(text)
    }
}
