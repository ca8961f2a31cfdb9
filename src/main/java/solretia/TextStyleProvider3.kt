/*
 * Composable getter returning the body style from ThemeHolder's typography.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

val TextStyleProvider3: @Composable () -> TextStyle = {
    ThemeHolder.typography.body
}
