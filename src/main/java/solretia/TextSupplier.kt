package solretia

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

/**
 * The short sample text the theme previews show: the first words of Compose's Lorem Ipsum preview
 * text. One shared instance.
 */
class TextSupplier private constructor(val text: String) {
    companion object {
        val instance: TextSupplier = TextSupplier(LoremIpsum(5).values.first())
    }
}
