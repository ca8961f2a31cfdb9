/*
 * Theme token contract: composable getters expose colors and title and body styles as State, and
 * factories build composable content from padding and headers.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

interface ThemeTokens {
    @Composable
    fun getContainerColor(): State<Color>

    /**
     * Factories aren't composable themselves; only the lambdas they return must run in
     * composition.
     */
    fun createSection(
        cardPadding: PaddingValues,
        header: String
    ): @Composable () -> Unit

    fun createItem(
        type: Kind6,
        header: String,
        cardPadding: PaddingValues,
        subHeader: String,
        text: () -> Unit
    ): @Composable () -> Unit

    @Composable
    fun getTitleStyle(): State<TextStyle>

    @Composable
    fun getBodyStyle(): State<TextStyle>

    @Composable
    fun getIconColor(): State<Color>
}
