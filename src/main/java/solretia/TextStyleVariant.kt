/*
 * Enumerates two text-style choices, each resolving its TextStyle lazily through a composable
 * lambda.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

enum class TextStyleVariant(val style: @Composable () -> TextStyle) {
    Small(ThemeTextStyle5.textStyle),
    Large({ TextStyleProvider6() })
}
