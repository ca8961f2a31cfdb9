/*
 * Composable wrapper whose Content simply renders ColorResolver.ColorPreview with no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

class CardScreenLambda(private val flags: Int) {
    @Composable
    fun Content() {
        ColorResolver.ColorPreview()
    }
}
