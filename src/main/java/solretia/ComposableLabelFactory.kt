/*
 * Declares a composable factory whose lambda takes a Boolean and a String to render a label.
 */
package solretia

import androidx.compose.runtime.Composable

interface ComposableLabelFactory {
    @Composable
    fun createStateLabel(): @Composable (Boolean, String) -> Unit
}
