/*
 * Each getter returns a State, so composables that read it recompose when the value changes.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Colors and text style, read during composition. */
interface RadioColorScheme {

    /**
     * Color for the content, such as a label.
     */
    @Composable fun getContentColor(): State<Color>

    @Composable fun getTextStyle(): State<TextStyle>

    /**
     * Color used for the outline.
     */
    @Composable fun getBorderColor(): State<Color>

    /**
     * Color used when the control is disabled.
     */
    @Composable fun getDisabledColor(): State<Color>
}
