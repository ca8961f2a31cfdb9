/*
 * Each constant pairs a composable that reads a typography style from ThemeLocals with a title
 * transform. PLAIN keeps the title as it is and uses bodyLarge, while UPPERCASE and CAPS both
 * upper-case the title and use headline3.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

enum class TitleStyle(
    val styleProvider: @Composable (() -> TextStyle)
) {
    PLAIN(styleProvider = { ThemeLocals.typography.bodyLarge }),
    UPPERCASE(styleProvider = { ThemeLocals.typography.headline3 }),
    CAPS(styleProvider = { ThemeLocals.typography.headline3 });

    /**
     * The when covers all three constants, so adding a constant needs a branch here; for example,
     * "Pay now" becomes "PAY NOW" for CAPS.
     */
    fun transformTitle(title: String): String = when (this) {
        PLAIN -> title
        UPPERCASE, CAPS -> title.uppercase()
    }
}
