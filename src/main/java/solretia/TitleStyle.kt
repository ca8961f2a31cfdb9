package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

enum class TitleStyle(
    val styleProvider: @Composable (() -> TextStyle)
) {
    PLAIN(styleProvider = { DefaultTextStyle.bodyLarge }),
    UPPERCASE(styleProvider = { DefaultTextStyle.headlineSmall }),
    CAPS(styleProvider = { DefaultTextStyle.headlineSmall });

    /**
     * UPPERCASE and CAPS both uppercase the title and share headlineSmall. Kotlin's uppercase()
     * ignores the device locale. PLAIN returns the title unchanged.
     */
    fun transformTitle(title: String): String = when (this) {
        PLAIN -> title
        UPPERCASE, CAPS -> title.uppercase()
    }
}
