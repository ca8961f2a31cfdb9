/*
 * Adapts a TextStyle into a TextStyleProvider computed from it, with no error handler.
 */
package solretia

import androidx.compose.ui.text.TextStyle

data class CustomTypography(
    val style: TextStyle,
) : TextStyleProvider(
    compute = StyledTextLambda2(style),
    onError = null,
)
