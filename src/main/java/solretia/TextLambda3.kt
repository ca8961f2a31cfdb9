/*
 * Draws a StyledText for the wrapped holder, taking wrap, alignment and description from the
 * TextStyleInfo passed in.
 */
package solretia

import androidx.compose.runtime.Composable

class TextLambda3(private val textHolder: CustomActionItem) {

    @Composable
    fun renderText(info: TextStyleInfo) {
        // The shown text is the holder's bottomCaption, while info.text goes only to description;
        // fontSize is fixed at 0.
        StyledText(
            text = textHolder.bottomCaption,
            isSoftWrap = info.isSoftWrap,
            style = Colors.defaultStyle,
            align = info.align,
            fontSize = 0,
            description = info.text
        )
    }
}
