package solretia

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

/**
 * The long sample text the theme previews show, long enough to wrap over several lines: Compose's
 * Lorem Ipsum preview text. One shared instance.
 */
class TextProvider2 private constructor(val text: String) {
    companion object {
        val instance: TextProvider2 = TextProvider2(LoremIpsum(50).values.first())
    }
}
