/*
 * Shows a string after it passes through a VisualTransformation, in the theme's input text style.
 * The color comes from ColorResolver, combining the theme's input text color with singleLine.
 * textColors.value supplies the test tag, not a color.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation

class TextFieldContent4 internal constructor(
    private val visualTransformation: VisualTransformation,
    private val text: String,
    private val singleLine: Boolean,
    private val textColors: ContentColorResolver,
) {
    @Composable
    fun Content() {
        // Only the transformed text is kept; the offset mapping from filter is dropped.
        val text = visualTransformation.filter(AnnotatedString(this.text)).text
        val typography = ThemeLocals.getTypography()
        val style = typography.inputTextStyle()
        val colorScheme = ThemeLocals.getColors()
        val context = colorScheme.inputTextColor()
        // The same context can resolve to different colors depending on singleLine.
        val color = ColorResolver.resolve(context, singleLine)
        Text(
            text,
            Modifier.testTag(textColors.value),
            color,
            style = style
        )
    }
}
