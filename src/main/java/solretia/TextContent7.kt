/*
 * Holds a text string; its composable content is a TaggedTextContent built from this holder.
 */
package solretia

import androidx.compose.runtime.Composable

data class TextContent7(val text: String) : AbstractConfigHolder() {

    @Composable
    override fun content(): @Composable (String) -> Unit {
        return TaggedTextContent(this)
    }

}
