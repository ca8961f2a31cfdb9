/*
 * Exposes theme colors as raw Long values and text styles as composable getters, so they are read
 * only during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

interface ThemeStyles {

    @get:Composable
    val color: Long

    @get:Composable
    val textStyle: TextStyle

    @get:Composable
    val bodyStyle: TextStyle

    @get:Composable
    val disabledColor: Long
}
