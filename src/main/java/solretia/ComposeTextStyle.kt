/*
 * Returns ThemeHolder's typography default text style; being composable, it is callable only
 * during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object ComposeTextStyle {
    @Composable
    fun provideTextStyle(): TextStyle = ThemeHolder.typography().defaultTextStyle()
}
